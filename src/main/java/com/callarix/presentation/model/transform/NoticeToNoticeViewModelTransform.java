/*
 * Maps a Notice to a NoticeViewModel and back, copying scalar properties directly and passing the
 * nested reward, actions and category to three mappers supplied to the constructor.
 * ActionsToActionsViewModelTransform is declared with the view model first, so the directions
 * cross for actions: transform calls its reverseTransform, and reverseTransform calls its
 * transform. The file value is copied only when present, and a null argument gives null in either
 * direction.
 */
package com.callarix.presentation.model.transform;

import com.callarix.domain.model.Notice;
import com.callarix.presentation.model.NoticeViewModel;

import mx.torravio.core.rxextensions.Transform;

public class NoticeToNoticeViewModelTransform extends Transform<Notice, NoticeViewModel> {

    private RewardToRewardViewModelTransform rewardTransform;
    private ActionsToActionsViewModelTransform actionsViewModelTransform;
    private RewardCategoryToRewardCategoryViewModelTransform categoryTransform;

    /**
     * All three collaborators are stored as given and used in both directions without checks, so
     * they must be non-null whenever a non-null notice is mapped.
     */
    public NoticeToNoticeViewModelTransform(RewardToRewardViewModelTransform rewardTransform,
                                            ActionsToActionsViewModelTransform actionsViewModelTransform,
                                            RewardCategoryToRewardCategoryViewModelTransform categoryTransform) {
        this.rewardTransform = rewardTransform;
        this.actionsViewModelTransform = actionsViewModelTransform;
        this.categoryTransform = categoryTransform;
    }

    @Override
    public NoticeViewModel transform(Notice in) {

        NoticeViewModel viewModel = null;

        if (in != null) {

            viewModel = new NoticeViewModel();

            viewModel.setAvailableFrom(in.getAvailableFrom());
            viewModel.setAvailableUntil(in.getAvailableUntil());
            viewModel.setCode(in.getCode());
            viewModel.setCreatedAt(in.getCreatedAt());
            viewModel.setEnabled(in.getEnabled());
            viewModel.setFullFile(in.getFullFile());
            viewModel.setFullImage(in.getFullImage());
            viewModel.setId(in.getId());
            viewModel.setImage(in.getImage());
            viewModel.setName(in.getName());
            viewModel.setType(in.getType());
            viewModel.setUpdatedAt(in.getUpdatedAt());
            viewModel.setValue(in.getValue());

            // The nested reward and category are handed over even when null; the category mapper
            // returns null for null, so a notice without a category keeps a null category.
            viewModel.setReward(rewardTransform.transform(in.getReward()));
            // Domain to view model for actions is that mapper's reverseTransform, because its type
            // parameters are ordered view model then domain.
            viewModel.setActions(actionsViewModelTransform.reverseTransform(in.getActions()));

            viewModel.setLocalImage(in.getLocalImage());

            viewModel.setCategory(categoryTransform.transform(in.getCategory()));
            viewModel.setCategoryId(in.getCategoryId());
            viewModel.setSubcategoryId(in.getSubcategoryId());

            // A null file skips the setter and leaves the new view model's default in place.
            if (in.getFile() != null)
                viewModel.setFile(in.getFile());
        }

        return viewModel;
    }

    @Override
    public Notice reverseTransform(NoticeViewModel in) {

        Notice notice = null;

        if (in != null) {

            notice = new Notice();

            notice.setAvailableFrom(in.getAvailableFrom());
            notice.setAvailableUntil(in.getAvailableUntil());
            notice.setCode(in.getCode());
            notice.setCreatedAt(in.getCreatedAt());
            notice.setEnabled(in.getEnabled());
            notice.setFullFile(in.getFullFile());
            notice.setFullImage(in.getFullImage());
            notice.setId(in.getId());
            notice.setImage(in.getImage());
            notice.setName(in.getName());
            notice.setType(in.getType());
            notice.setUpdatedAt(in.getUpdatedAt());
            notice.setValue(in.getValue());

            notice.setReward(rewardTransform.reverseTransform(in.getReward()));

            // Here the crossed direction is transform, which turns an ActionsViewModel into domain
            // Actions.
            notice.setActions(actionsViewModelTransform.transform(in.getActions()));

            notice.setCategory(categoryTransform.reverseTransform(in.getCategory()));
            notice.setSubcategoryId(in.getSubcategoryId());
            notice.setCategoryId(in.getCategoryId());

            notice.setLocalImage(in.getLocalImage());

            if (in.getFile() != null)
                notice.setFile(in.getFile());
        }

        return notice;
    }

}
