/*
 * Converts notices between NoticeEntity and the domain Notice. Plain fields are copied directly,
 * and the nested reward, category and actions objects go to three transforms passed to the
 * constructor. Those collaborators are kept in fields, so the same instances serve every call.
 * Both directions map a null notice to null and copy the same set of fields, with file written
 * only when it is non-null.
 */
package com.callarix.data.entity.transform;

import com.callarix.data.entity.NoticeEntity;
import com.callarix.domain.model.Notice;

import mx.torravio.core.rxextensions.Transform;

public class NoticeEntityToNoticeTransform extends Transform<NoticeEntity, Notice> {

    /**
     * All three collaborators are required: passing null for any of them makes transform and
     * reverseTransform fail on the first notice they convert, since each one is called
     * unconditionally.
     */
    private RewardEntityToRewardTransform rewardTransform;
    private ActionsEntityToActionsTransform actionsTransform;
    private RewardCategoryEntityToRewardCategoryTransform categoryTransform;

    public NoticeEntityToNoticeTransform(RewardEntityToRewardTransform rewardTransform,
                                         ActionsEntityToActionsTransform actionsTransform,
                                         RewardCategoryEntityToRewardCategoryTransform categoryTransform){
        this.rewardTransform = rewardTransform;
        this.actionsTransform = actionsTransform;
        this.categoryTransform = categoryTransform;
    }

    @Override
    public Notice transform(NoticeEntity noticeEntity) {
        if (noticeEntity == null) return null;

        Notice notice = new Notice();
        notice.setAvailableFrom(noticeEntity.getAvailableFrom());
        notice.setAvailableUntil(noticeEntity.getAvailableUntil());
        notice.setCode(noticeEntity.getCode());
        notice.setCreatedAt(noticeEntity.getCreatedAt());
        notice.setEnabled(noticeEntity.getEnabled());
        notice.setFullFile(noticeEntity.getFullFile());
        notice.setFullImage(noticeEntity.getFullImage());
        notice.setId(noticeEntity.getId());
        notice.setImage(noticeEntity.getImage());
        notice.setName(noticeEntity.getName());
        notice.setType(noticeEntity.getType());
        notice.setUpdatedAt(noticeEntity.getUpdatedAt());
        // The reward is handed straight to rewardTransform, whose own null handling decides what a
        // missing reward becomes.
        notice.setReward(rewardTransform.transform(noticeEntity.getReward()));
        notice.setCategoryId(noticeEntity.getCategoryId());
        notice.setSubcategoryId(noticeEntity.getSubcategoryId());
        notice.setLocalImage(noticeEntity.getLocalImage());
        notice.setCategory(categoryTransform.transform(noticeEntity.getCategory()));
        // No null check is made here; ActionsEntityToActionsTransform returns null for null, so a
        // notice without actions converts to one with null actions.
        notice.setActions(actionsTransform.transform(noticeEntity.getActionsEntity()));

        // When the entity has no file the setter is skipped, so the new Notice keeps whatever file
        // value its own construction gives it rather than receiving an explicit null.
        if (noticeEntity.getFile() != null) notice.setFile(noticeEntity.getFile());

        notice.setValue(noticeEntity.getValue());

        return notice;
    }

    @Override
    public NoticeEntity reverseTransform(Notice notice) {
        if (notice == null) return null;

        NoticeEntity noticeEntity = new NoticeEntity();
        noticeEntity.setAvailableFrom(notice.getAvailableFrom());
        noticeEntity.setAvailableUntil(notice.getAvailableUntil());
        noticeEntity.setCode(notice.getCode());
        noticeEntity.setCreatedAt(notice.getCreatedAt());
        noticeEntity.setEnabled(notice.getEnabled());
        noticeEntity.setFullFile(notice.getFullFile());
        noticeEntity.setFullImage(notice.getFullImage());
        noticeEntity.setId(notice.getId());
        noticeEntity.setImage(notice.getImage());
        noticeEntity.setName(notice.getName());
        noticeEntity.setType(notice.getType());
        noticeEntity.setReward(rewardTransform.reverseTransform(notice.getReward()));
        noticeEntity.setActionsEntity(actionsTransform.reverseTransform(notice.getActions()));
        noticeEntity.setLocalImage(notice.getLocalImage());
        noticeEntity.setSubcategoryId(notice.getSubcategoryId());
        noticeEntity.setCategoryId(notice.getCategoryId());
        noticeEntity.setCategory(categoryTransform.reverseTransform(notice.getCategory()));

        // Mirrors the conditional in transform: a null file leaves the new entity's file as
        // constructed.
        if (notice.getFile() != null) noticeEntity.setFile(notice.getFile());

        noticeEntity.setUpdatedAt(notice.getUpdatedAt());
        noticeEntity.setValue(notice.getValue());

        return noticeEntity;
    }

}
