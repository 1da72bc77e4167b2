/*
 * Binds a list of SIM card models to image-only rows and reports a tapped row by its adapter
 * position. Each holder captures the click listener when it is created. So setOnItemClickListener
 * must be called before the list first lays out. Holders made earlier keep whatever listener,
 * possibly null, was set at that time.
 */
package in.lucky.app;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;

public class Sim_Info_Adapter extends RecyclerView.Adapter<Sim_Info_Adapter.MyViewHolder> {

    private ArrayList<Sim_Card_Model> simCardModels;
    private Context context;
    private OnItemClickListener mlistener;

    public interface OnItemClickListener{
        void onItemClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener){
        mlistener=listener;
    }

    public Sim_Info_Adapter(Context context, ArrayList<Sim_Card_Model> simCardModels) {
        this.simCardModels = simCardModels;
        this.context = context;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.sim, null);
        // Passes the listener current at creation time; later calls to setOnItemClickListener do
        // not reach this holder.
        return new MyViewHolder(view,mlistener);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        Sim_Card_Model simCardModel = simCardModels.get(position);
        // Only the image id is bound; nothing else from the model appears in the row.
        holder.simimg.setImageResource(simCardModel.getImageId());
    }

    @Override
    public int getItemCount() {
        return simCardModels.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public ImageView simimg;

        public MyViewHolder(@NonNull View itemView, final OnItemClickListener listener) {
            super(itemView);
            simimg = itemView.findViewById(R.id.simimg);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener!=null){
                        int position=getAdapterPosition();
                        // NO_POSITION means the holder is not bound to a current item, for example
                        // while its row is being removed, so such clicks are dropped.
                        if (position!=RecyclerView.NO_POSITION){
                            listener.onItemClick(position);
                        }
                    }

                }
            });
        }
    }
}
