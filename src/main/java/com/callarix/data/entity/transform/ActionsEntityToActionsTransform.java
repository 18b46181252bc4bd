/*
 * Converts between ActionsEntity and the domain Actions by copying the android, androidStore and
 * id fields; a null input yields null in either direction. NoticeEntityToNoticeTransform uses it
 * for a notice's actions.
 */
package com.callarix.data.entity.transform;

import com.callarix.data.entity.ActionsEntity;
import com.callarix.domain.model.Actions;

import mx.torravio.core.rxextensions.Transform;

public class ActionsEntityToActionsTransform extends Transform<ActionsEntity, Actions> {

    @Override
    public Actions transform(ActionsEntity actionsEntity) {
        // Returning null here lets NoticeEntityToNoticeTransform pass a missing actions entity
        // without a check of its own.
        if (actionsEntity == null) return null;

        Actions actions = new Actions();
        actions.setAndroid(actionsEntity.getAndroid());
        actions.setAndroidStore(actionsEntity.getAndroidStore());
        actions.setId(actionsEntity.getId());

        return actions;
    }

    @Override
    public ActionsEntity reverseTransform(Actions actions) {
        if (actions == null) return null;

        ActionsEntity actionsEntity = new ActionsEntity();
        actionsEntity.setAndroid(actions.getAndroid());
        actionsEntity.setAndroidStore(actions.getAndroidStore());
        actionsEntity.setId(actions.getId());

        return actionsEntity;
    }

}
