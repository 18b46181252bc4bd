/*
 * Shows stations as search results, with each row's name and address. A tap on a row reports its
 * adapter position and station to SearchCacListener. The adapter holds the list, which reloadData
 * replaces and clearData empties in place.
 */
package com.callarix.presentation.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.callarix.databinding.LayoutSearchItemBinding;
import com.callarix.presentation.model.StationViewModel;
import com.callarix.presentation.ui.interfaces.SearchCacListener;

import java.util.ArrayList;
import java.util.List;

/**
 * <h1>SearchCacAdapter RecyclerViewAdapter</h1>
 */

public class SearchCacAdapter extends RecyclerView.Adapter<SearchCacAdapter.ViewHolder> {

    private List<StationViewModel> mDataset;
    public SearchCacListener listener;

    /**
     * A null list is replaced with an empty one, which lets getItemCount and clearData call the
     * list directly without a null check.
     */
    public SearchCacAdapter( List<StationViewModel> mDataset, SearchCacListener listener) {
        this.listener = listener;
        if (mDataset == null) {
            mDataset = new ArrayList<>();
        }
        this.mDataset = mDataset;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return ViewHolder.create(LayoutInflater.from(parent.getContext()), parent);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bindTo(mDataset.get(position), listener);
    }

    @Override
    public int getItemCount() {
        return mDataset.size();
    }

    /**
     * clearData empties the old list in place and notifies once; a second notification follows
     * after the new list is stored. The same list handed in again is kept as it is.
     */
    public void reloadData(List<StationViewModel> mDataset){
        if (this.mDataset != mDataset) clearData();
        this.mDataset = mDataset;
        notifyDataSetChanged();
    }

    /**
     * Empties the current list in place and redraws, so any other holder of this list object sees
     * it empty too.
     */
    public void clearData(){
        this.mDataset.clear();
        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public SearchCacListener listener;
        public LayoutSearchItemBinding binding;
        private StationViewModel station;
        private Context context;

        static ViewHolder create(LayoutInflater layoutInflater, ViewGroup viewGroup) {
            LayoutSearchItemBinding binding = LayoutSearchItemBinding.inflate(layoutInflater, viewGroup, false);
            return new ViewHolder(binding, layoutInflater.getContext());
        }

        public ViewHolder(LayoutSearchItemBinding binding, Context context) {
            super(binding.getRoot());
            this.binding = binding;
            this.context = context;
        }

        public void bindTo(StationViewModel station, SearchCacListener listener) {

            this.listener = listener;
            this.station = station;

            // The whole row is the click target, and this holder becomes its listener again on
            // every bind.
            binding.getRoot().setOnClickListener(this);
            binding.tvCacName.setText(station.getName());
            binding.tvCacAddress.setText(station.getAddress());
        }

        @Override
        public void onClick(View view) {
            // The position comes from getAdapterPosition at tap time, so it can be
            // RecyclerView.NO_POSITION (-1) during a pending layout update.
            listener.onCacSelected(getAdapterPosition(), station);
        }
    }
}
