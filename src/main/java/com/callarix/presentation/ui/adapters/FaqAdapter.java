/*
 * Lists FAQ entries as an accordion. Only the row whose adapter position equals expandPosition is
 * drawn open, with its answer and, when a URL is present, its image. All other rows are collapsed
 * with the add icon. Header taps report the entry and its position to FaqListener; the adapter
 * never changes expandPosition itself, so the caller must set it and notify the adapter before a
 * row opens or closes.
 */
package com.callarix.presentation.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.callarix.R;
import com.callarix.databinding.FaqItemBinding;
import com.callarix.presentation.model.FaqViewModel;
import com.callarix.presentation.ui.interfaces.FaqListener;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

/**
 * <h1>FaqAdapter RecyclerViewAdapter</h1>
 */

public class FaqAdapter extends RecyclerView.Adapter<FaqAdapter.ViewHolder> {

    /**
     * -1 keeps every row collapsed, since no adapter position equals it.
     */
    public Integer expandPosition = -1;
    private List<FaqViewModel> mDataset;
    private FaqListener listener;

    /**
     * A null list is replaced with an empty one so getItemCount and onBindViewHolder can use it.
     */
    public FaqAdapter(List<FaqViewModel> mDataset, FaqListener listener)
    {
        this.listener = listener;
        if(mDataset == null)
            mDataset = new ArrayList<>();

        this.mDataset = mDataset;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return ViewHolder.create(LayoutInflater.from(parent.getContext()), parent);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bindTo(mDataset.get(position), listener, expandPosition);
    }

    @Override
    public int getItemCount() {
        return mDataset != null ? mDataset.size() : 0;
    }

    /**
     * The old list is emptied in place through clearData before the new one is stored, and a
     * single notify then redraws everything.
     */
    public void reloadData(List<FaqViewModel> mDataset){
        clearData();
        this.mDataset = mDataset;
        notifyDataSetChanged();
    }

    /**
     * Empties the current list in place without notifying, so the RecyclerView is only updated by
     * a later notify call.
     */
    public void clearData(){
        if (this.mDataset != null) {
            this.mDataset.clear();
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        private FaqListener listener;
        public FaqItemBinding binding;
        private FaqViewModel faqViewModel;
        private Context context;
        private Integer expandPositionInt;

        static ViewHolder create(LayoutInflater layoutInflater, ViewGroup viewGroup) {
            FaqItemBinding binding = FaqItemBinding.inflate(layoutInflater, viewGroup, false);
            return new ViewHolder(binding, layoutInflater.getContext());
        }

        public ViewHolder(FaqItemBinding binding, Context context) {
            super(binding.getRoot());
            this.binding = binding;
            this.context = context;
        }

        public void bindTo(FaqViewModel faqViewModel, FaqListener listener, Integer expandPosition) {
            this.listener = listener;
            this.expandPositionInt = expandPosition;
            this.faqViewModel = faqViewModel;

            // expandPosition is an Integer compared with the int position, so it is unboxed here
            // and a null value would throw NullPointerException.
            if(expandPositionInt == getAdapterPosition()){
                binding.ivStatus.setImageResource(R.drawable.ic_blue_less);
                binding.tvAnswer.setVisibility(View.VISIBLE);
                // The image view is shown only for a non-empty image URL; otherwise it is hidden
                // so an open row shows no blank space.
                if( faqViewModel.getFullImage() != null && faqViewModel.getFullImage().length() > 0){
                    binding.ivImage.setVisibility(View.VISIBLE);

                    Picasso.get().load(faqViewModel.getFullImage()).into(binding.ivImage);
                } else {
                    binding.ivImage.setVisibility(View.GONE);
                }
            } else {
                binding.ivStatus.setImageResource(R.drawable.ic_blue_add);
                binding.ivImage.setVisibility(View.GONE);
                binding.tvAnswer.setVisibility(View.GONE);
            }

            binding.tvQuestion.setText(faqViewModel.getQuestion());
            binding.tvAnswer.setText(faqViewModel.getResponse());
            binding.clQuestion.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition can be RecyclerView.NO_POSITION (-1) when the tap lands during a
            // pending layout update, and the listener receives that value as it is.
            listener.OnFaqClickListener(faqViewModel, getAdapterPosition());
        }
    }
}
