/*
 * Shows obtained rewards as cards in a RecyclerView. Each row shows the reward's name, description
 * and image, a status icon chosen from benefitType and the item's expired and redeemed flags, and
 * a date line made of a label plus a reformatted timestamp. The adapter holds the list and passes
 * each item, the shared listener and benefitType to ViewHolder.bindTo. Card taps reach the
 * listener only when benefitType is non-zero. reloadData swaps the list and redraws every row.
 */
package com.callarix.presentation.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.callarix.R;
import com.callarix.databinding.BenefitsObtainedAdapterBinding;
import com.callarix.presentation.model.RewardObtainedViewModel;
import com.callarix.presentation.ui.interfaces.BenefitObtainedListener;
import com.squareup.picasso.Picasso;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

/**
 * <h1>BenefitsObtainedAdapter RecyclerViewAdapter</h1>
 */

public class BenefitsObtainedAdapter extends RecyclerView.Adapter<BenefitsObtainedAdapter.ViewHolder> {

    public BenefitObtainedListener listener;
    private List<RewardObtainedViewModel> mDataset;

    private int benefitType;

    /**
     * A null list is replaced with an empty one so getItemCount and onBindViewHolder can use it
     * without checks; any other list is stored as the same object, so later changes made through
     * the caller's reference show up here.
     */
    public BenefitsObtainedAdapter(List<RewardObtainedViewModel> mDataset, BenefitObtainedListener listener, int benefitType) {
        this.listener = listener;
        this.benefitType = benefitType;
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
        holder.bindTo(mDataset.get(position), listener,benefitType);
    }

    @Override
    public int getItemCount() {
        return mDataset != null ? mDataset.size() : 0;
    }

    /**
     * The previous list is emptied in place before the new one is stored, so any other holder of
     * that old list sees it empty. The same list handed in again is kept as it is.
     */
    public void reloadData(List<RewardObtainedViewModel> mDataset) {
        if (this.mDataset != null && this.mDataset != mDataset) {
            this.mDataset.clear();
        }
        this.mDataset = mDataset;
        notifyDataSetChanged();
    }


    /**
     * Stores the list without any notify call, so rows already on screen keep the old data until
     * the adapter is next notified; a null list makes getItemCount report zero.
     */
    public void setmDataset(List<RewardObtainedViewModel> mDataset) {
        this.mDataset = mDataset;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public BenefitObtainedListener listener;
        public BenefitsObtainedAdapterBinding binding;
        private RewardObtainedViewModel rewardObtainedViewModel;
        private Context context;
        /**
         * The pattern quotes T and Z as literal characters, so the trailing Z is matched as text
         * and not read as a zone; the UTC zone set before parsing is what makes the parsed time
         * UTC.
         */
        private SimpleDateFormat format =  new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        private SimpleDateFormat simpleDateFormat =  new SimpleDateFormat("dd MMM yyyy");

        static ViewHolder create(LayoutInflater layoutInflater, ViewGroup viewGroup) {
            BenefitsObtainedAdapterBinding binding = BenefitsObtainedAdapterBinding.inflate(layoutInflater, viewGroup, false);
            return new ViewHolder(binding, layoutInflater.getContext());
        }

        public ViewHolder(BenefitsObtainedAdapterBinding binding, Context context) {
            super(binding.getRoot());
            this.binding = binding;
            this.context = context;
        }

        public void bindTo( RewardObtainedViewModel rewardObtainedViewModel, BenefitObtainedListener listener, int benefitType) {

            this.listener = listener;
            this.rewardObtainedViewModel = rewardObtainedViewModel;

            // benefitType is fixed for the whole adapter, so either every card gets this holder as
            // its click listener or none gets one here.
            if (benefitType!= 0){
                binding.cardItem.setOnClickListener(this);

            }

            // Without a nested reward the image, title and description are reset, so a recycled
            // row does not keep another item's content.
            if( rewardObtainedViewModel.getRewardViewModel() != null) {
                binding.tvTitle.setText(rewardObtainedViewModel.getRewardViewModel().getName());
                binding.tvDescription.setText(rewardObtainedViewModel.getRewardViewModel().getDescription());
                if (rewardObtainedViewModel.getRewardViewModel().getFullImage() != null && !rewardObtainedViewModel.getRewardViewModel().getFullImage().isEmpty()) {
                    // Picasso shows the placeholder drawable while the image loads.
                    Picasso.get().load(rewardObtainedViewModel.getRewardViewModel().getFullDetailImage())
                            .placeholder(R.drawable.imagenes_placeholder).into(binding.ivImage);
                } else {
                    // A recycled row must not keep the previous item's picture.
                    Picasso.get().cancelRequest(binding.ivImage);
                    binding.ivImage.setImageResource(R.drawable.imagenes_placeholder);
                }
            } else {
                Picasso.get().cancelRequest(binding.ivImage);
                binding.ivImage.setImageResource(R.drawable.imagenes_placeholder);
                binding.tvTitle.setText("");
                binding.tvDescription.setText("");
            }

            // For a non-zero type, an expired or redeemed item gets the off icon instead of the
            // type's colored icon.
            if ((benefitType != 0 && rewardObtainedViewModel.getExpired()) || (benefitType != 0 && rewardObtainedViewModel.getRedeemed())){
                binding.viewStatus.setImageDrawable(context.getResources().getDrawable(R.drawable.historico_off));
            } else {

                // Type 0 always hides the status view; types 1 and 2 show their own icon, and any
                // other non-zero type matches no case and leaves the view as it was.
                if (benefitType != 0){
                    switch (benefitType) {
                        case 1:
                            binding.viewStatus.setVisibility(View.VISIBLE);
                            binding.viewStatus.setImageDrawable(context.getResources().getDrawable(R.drawable.historico_cupon_pink));
                            break;
                        case 2:
                            binding.viewStatus.setVisibility(View.VISIBLE);
                            binding.viewStatus.setImageDrawable(context.getResources().getDrawable(R.drawable.historico_purple));
                            break;
                    }
                } else {
                    binding.viewStatus.setVisibility(View.GONE);
                }

            }

            String additionalLabel = "";
            String tvDateText = "";

            // Redeemed is checked first, so an item that is both redeemed and expired shows the
            // redeemed label, its redeemedAt time and blue text.
            if (rewardObtainedViewModel.getRedeemed()){
                additionalLabel = context.getString(R.string.text_redemeed);
                tvDateText = rewardObtainedViewModel.getRedeemedAt();
                binding.tvDate.setTextColor(ContextCompat.getColor(context, R.color.blue));
            } else if (rewardObtainedViewModel.getExpired()){
                additionalLabel = context.getString(R.string.text_expirated);
                tvDateText = rewardObtainedViewModel.getExpirationDate();
                binding.tvDate.setTextColor(ContextCompat.getColor(context, R.color.orange));
            } else {
                additionalLabel = context.getString(R.string.text_expiration);
                tvDateText = rewardObtainedViewModel.getExpirationDate();
                binding.tvDate.setTextColor(ContextCompat.getColor(context, R.color.grayButtonText));
            }

            // A timestamp in yyyy-MM-dd'T'HH:mm:ss'Z' form is rewritten as day, short month name
            // and year, then appended after a space, giving for example the expiration label
            // followed by that date; if parsing fails the ParseException is caught and only the
            // label is shown.
            try {
                // Set before every parse so the time is read as UTC and not in the device's
                // default zone.
                format.setTimeZone(TimeZone.getTimeZone("UTC"));
                Date date = format.parse(tvDateText);
                if (date != null){
                    String newDate = simpleDateFormat.format(date);
                    additionalLabel = additionalLabel +" "+newDate;
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }

            binding.tvDate.setText(additionalLabel);

        }

        @Override
        public void onClick(View view) {
            // Reports the item stored by the most recent bindTo, which is the row's current item
            // after recycling.
            listener.OnBenefitClickListener(rewardObtainedViewModel);
        }
    }
}
