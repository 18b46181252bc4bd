/*
 * Shows rewards as image cards in a RecyclerView, with a badge holding each reward's movis count,
 * and supports filtering through CustomFilter. mDataset is the list on screen, while filterList is
 * the base list that getFilter hands to a new CustomFilter together with this adapter. The
 * constructor and reloadData point both fields at the same list. Each card passes its tap, with
 * its reward, to the shared listener.
 */
package com.callarix.presentation.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.callarix.R;
import com.callarix.databinding.BenefitsPagerAdapterBinding;
import com.callarix.presentation.model.RewardViewModel;
import com.callarix.presentation.ui.interfaces.BenefitListener;
import com.callarix.presentation.ui.views.CustomFilter;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

/**
 * <h1>BenefitsPagerAdapter RecyclerViewAdapter</h1>
 */

public class BenefitsPagerAdapter extends RecyclerView.Adapter<BenefitsPagerAdapter.ViewHolder> implements Filterable {

    public BenefitListener listener;
    private int benefitType;
    private List<RewardViewModel> mDataset;
    /**
     * Base list for filtering; it starts as the same object as mDataset and is reassigned only in
     * the constructor and reloadData, so setmDataset changes what is shown without changing what
     * is filtered.
     */
    private List<RewardViewModel> filterList;
    private CustomFilter filter;

    public BenefitsPagerAdapter(List<RewardViewModel> mDataset, BenefitListener listener, int benefitType) {
        this.listener = listener;
        this.benefitType = benefitType;
        if (mDataset == null) {
            mDataset = new ArrayList<>();
        }
        this.mDataset = mDataset;
        this.filterList = mDataset;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return ViewHolder.create(LayoutInflater.from(parent.getContext()), parent);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bindTo(mDataset.get(position), listener, benefitType);
    }

    @Override
    public int getItemCount() {
        return mDataset != null ? mDataset.size() : 0;
    }

    @Override
    public Filter getFilter() {
        // A new CustomFilter is built on every call over the current filterList, so it always
        // filters the latest reloaded list.
        filter=new CustomFilter(filterList,this);
        return filter;
    }

    /**
     * The old mDataset is emptied in place, so any other holder of that list sees it empty;
     * afterwards mDataset and filterList both point to the new list.
     */
    public void reloadData(List<RewardViewModel> mDataset) {
        if (this.mDataset != null) {
            this.mDataset.clear();
        }
        this.mDataset = mDataset;
        this.filterList = mDataset;
        notifyDataSetChanged();
    }


    /**
     * No notify call is made and filterList is left unchanged, so the screen refreshes only on a
     * later notify.
     */
    public void setmDataset(List<RewardViewModel> mDataset) {
        this.mDataset = mDataset;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public BenefitListener listener;
        public BenefitsPagerAdapterBinding binding;
        private RewardViewModel rewardViewModel;
        private Context context;

        static ViewHolder create(LayoutInflater layoutInflater, ViewGroup viewGroup) {
            BenefitsPagerAdapterBinding binding = BenefitsPagerAdapterBinding.inflate(layoutInflater, viewGroup, false);
            return new ViewHolder(binding, layoutInflater.getContext());
        }

        public ViewHolder(BenefitsPagerAdapterBinding binding, Context context) {
            super(binding.getRoot());
            this.binding = binding;
            this.context = context;
        }

        public void bindTo(RewardViewModel rewardViewModel, BenefitListener listener, int benefitType) {

            this.listener = listener;
            this.rewardViewModel = rewardViewModel;

            binding.cardItem.setOnClickListener(this);

            // The badge text is set whenever movis is present, but the badge is visible only above
            // 1: for example 3 shows "3", while 1 or null hides it.
            if (rewardViewModel.getMovis() != null ){
                binding.tvMovis.setText(rewardViewModel.getMovis().toString());
                if (rewardViewModel.getMovis() >1) {
                    binding.lyRoundedContent.setVisibility(View.VISIBLE);
                    if (benefitType == 0) {
                        binding.lyRoundedContent.setBackground(context.getResources().getDrawable(R.drawable.movis_shape));
                    } else {
                        binding.lyRoundedContent.setBackground(context.getResources().getDrawable(R.drawable.movis_shape));
                    }
                } else {
                    binding.lyRoundedContent.setVisibility(View.GONE);
                }

            } else {
                binding.lyRoundedContent.setVisibility(View.GONE);
            }
            // The image is requested on every bind with no placeholder.
            Picasso.get().load(rewardViewModel.getFullImage()).into(binding.ivImage);
        }

        @Override
        public void onClick(View view) {
            listener.OnBenefitClickListener(rewardViewModel);
        }
    }
}
