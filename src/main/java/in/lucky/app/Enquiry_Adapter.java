/*
 * Shows a list of OfferModel rows, each inflated from the enquiry layout with its title and code
 * text. Each holder keeps the click listener it was given when it was created. A tap reports the
 * holder's current adapter position, not a row object, so the screen looks the row up in its own
 * list.
 */
package in.lucky.app;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * RecyclerView adapter that shows the title and the code of each OfferModel and reports clicks by
 * adapter position.
 */
public class Enquiry_Adapter extends RecyclerView.Adapter<Enquiry_Adapter.MyViewHolder> {

    /**
     * Held by reference, not copied, and getItemCount reads its size on every call, so changes
     * made through the caller's list show once the adapter is notified.
     */
    private ArrayList<OfferModel> offerModels;
    private Context context;
    private OnItemClickListener mlistener;

    public interface OnItemClickListener{
        void onItemClick(int position);
    }

    /**
     * Holders created before this call keep the listener they were given, which may be null, and
     * their taps are then dropped.
     */
    public void setOnItemClickListener(OnItemClickListener listener){
        mlistener=listener;
    }

    public Enquiry_Adapter(Context context, ArrayList<OfferModel> offerModels) {
        this.offerModels = offerModels;
        this.context = context;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.enquiry, null);
        // Holders are created at layout time, after the screen has set its listener.
        return new MyViewHolder(view, mlistener);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        OfferModel offerModel = offerModels.get(position);
        holder.title.setText(offerModel.getTitle());
        holder.code.setText(offerModel.getCode());
    }

    @Override
    public int getItemCount() {
        return offerModels.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView title, code;

        public MyViewHolder(@NonNull View itemView, final OnItemClickListener listener) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            code = itemView.findViewById(R.id.code);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener!=null){
                        // Read at tap time rather than at bind time, so it follows rows that
                        // moved; it is NO_POSITION while the holder is being removed or the data
                        // changed before the next layout, and such taps are ignored.
                        int position=getAdapterPosition();
                        if (position!=RecyclerView.NO_POSITION){
                            listener.onItemClick(position);
                        }
                    }
                }
            });
        }
    }
}
