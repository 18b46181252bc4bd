/*
 * Maps an AccountType domain object to an AccountTypesViewModel and back by copying the same six
 * properties one to one, and each direction returns null when given null.
 */
package com.callarix.presentation.model.transform;

import com.callarix.domain.model.AccountType;
import com.callarix.presentation.model.AccountTypesViewModel;

import mx.torravio.core.rxextensions.Transform;

public class AccountTypesToAccountTypesViewModel extends Transform<AccountType, AccountTypesViewModel> {

    @Override
    public AccountTypesViewModel transform(AccountType accountType) {

        // Starts as null so that a null accountType skips the guard and is returned as null
        // instead of as an empty view model.
        AccountTypesViewModel viewModel = null;

        if(accountType != null){

            viewModel = new AccountTypesViewModel();

            // Each setter receives its matching getter's value; this method applies no conversion
            // or checks of its own.
            viewModel.set_id(accountType.get_id());
            viewModel.setCouponsLimit(accountType.getCouponsLimit());
            viewModel.setCouponsPerUser(accountType.getCouponsPerUser());
            viewModel.setMovis(accountType.getMovis());
            viewModel.setProductCode(accountType.getProductCode());
            viewModel.setType(accountType.getType());
        }

        return viewModel;
    }

    @Override
    public AccountType reverseTransform(AccountTypesViewModel accountTypesViewModel) {

        // Mirror of transform: a null view model yields null, otherwise the same six properties
        // are copied onto a fresh AccountType.
        AccountType accountType = null;

        if(accountTypesViewModel != null){

            accountType = new AccountType();

            accountType.set_id(accountTypesViewModel.get_id());
            accountType.setCouponsLimit(accountTypesViewModel.getCouponsLimit());
            accountType.setCouponsPerUser(accountTypesViewModel.getCouponsPerUser());
            accountType.setMovis(accountTypesViewModel.getMovis());
            accountType.setProductCode(accountTypesViewModel.getProductCode());
            accountType.setType(accountTypesViewModel.getType());
        }

        return accountType;
    }
}
