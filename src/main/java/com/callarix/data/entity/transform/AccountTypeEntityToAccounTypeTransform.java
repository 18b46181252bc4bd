/*
 * Maps account type records between the data-layer AccountTypesEntity and the domain AccountType.
 * It copies the same six fields in each direction: id, coupon limit, coupons per user, movis,
 * product code and type. Both directions return null for a null input instead of throwing, so
 * callers can pass optional values straight through.
 */
package com.callarix.data.entity.transform;

import com.callarix.data.entity.AccountTypesEntity;
import com.callarix.domain.model.AccountType;

import mx.torravio.core.rxextensions.Transform;

public class AccountTypeEntityToAccounTypeTransform extends Transform<AccountTypesEntity, AccountType> {

    @Override
    public AccountType transform(AccountTypesEntity accountTypesEntity) {
        if (accountTypesEntity == null) return null;

        AccountType accountType = new AccountType();
        accountType.set_id(accountTypesEntity.get_id());
        accountType.setCouponsLimit(accountTypesEntity.getCouponsLimit());
        accountType.setCouponsPerUser(accountTypesEntity.getCouponsPerUser());
        accountType.setMovis(accountTypesEntity.getMovis());
        accountType.setProductCode(accountTypesEntity.getProductCode());
        accountType.setType(accountTypesEntity.getType());

        return accountType;
    }

    @Override
    public AccountTypesEntity reverseTransform(AccountType accountType) {
        // The field list must stay in step with transform above; a field added to one direction
        // but not the other is lost on a round trip.
        if (accountType == null) return null;

        AccountTypesEntity accountTypesEntity = new AccountTypesEntity();
        accountTypesEntity.set_id(accountType.get_id());
        accountTypesEntity.setCouponsLimit(accountType.getCouponsLimit());
        accountTypesEntity.setCouponsPerUser(accountType.getCouponsPerUser());
        accountTypesEntity.setMovis(accountType.getMovis());
        accountTypesEntity.setProductCode(accountType.getProductCode());
        accountTypesEntity.setType(accountType.getType());

        return accountTypesEntity;
    }

}
