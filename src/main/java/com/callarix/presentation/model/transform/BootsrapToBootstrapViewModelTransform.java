/*
 * Converts a Bootstrap domain object to a BootstrapViewModel and back, including its nested
 * Platforms holder and the two Platform entries inside it. The top-level methods copy
 * availability, environment and message, then pass the platform tree to overloaded transform and
 * reverseTransform methods chosen by argument type. The Platforms overloads in turn call the
 * Platform overloads for the getAnd and getIos entries, and only these nested overloads check for
 * null.
 */
package com.callarix.presentation.model.transform;

import com.callarix.domain.model.bootstrap.Bootstrap;
import com.callarix.domain.model.bootstrap.Platform;
import com.callarix.presentation.model.boostrap.BootstrapViewModel;
import com.callarix.presentation.model.boostrap.PlatformViewModel;

import mx.torravio.core.rxextensions.Transform;

public class BootsrapToBootstrapViewModelTransform extends
        Transform<Bootstrap, BootstrapViewModel> {

    @Override
    public BootstrapViewModel transform(Bootstrap in) {

        // Dereferences in without a guard, so callers must pass a non-null Bootstrap; a null
        // platform inside it is accepted by the overload and maps to null.
        BootstrapViewModel viewModel = new BootstrapViewModel();

        viewModel.setAvailable(in.isAvailable());
        viewModel.setEnviroment(in.getEnviroment());
        viewModel.setMessage(in.getMessage());
        // Overload resolution picks transform(Bootstrap.Platforms) from the argument's static
        // type, so this is not a recursive call on this method.
        viewModel.setPlatform(transform(in.getPlatform()));

        return viewModel;
    }

    @Override
    public Bootstrap reverseTransform(BootstrapViewModel in) {

        Bootstrap bootstrap = new Bootstrap();

        bootstrap.setAvailable(in.isAvailable());
        bootstrap.setEnviroment(in.getEnviroment());
        bootstrap.setMessage(in.getMessage());
        bootstrap.setPlatform(reverseTransform(in.getPlatform()));

        return bootstrap;
    }

    public BootstrapViewModel.Platforms transform(Bootstrap.Platforms in) {

        BootstrapViewModel.Platforms platforms = null;

        if (in != null) {

            // Each entry is converted on its own, so either getAnd() or getIos() may map to null
            // while the other is set.
            platforms = new BootstrapViewModel.Platforms();

            platforms.setAnd(transform(in.getAnd()));
            platforms.setIos(transform(in.getIos()));
        }

        return platforms;
    }

    public Bootstrap.Platforms reverseTransform(BootstrapViewModel.Platforms viewModel) {

        Bootstrap.Platforms platforms = null;

        if (viewModel != null) {

            platforms = new Bootstrap.Platforms();

            platforms.setAnd(reverseTransform(viewModel.getAnd()));
            platforms.setIos(reverseTransform(viewModel.getIos()));
        }

        return platforms;
    }

    public PlatformViewModel transform(Platform in){

        PlatformViewModel viewModel = null;

        if(in != null){

            viewModel = new PlatformViewModel();
            viewModel.setMinVersion(in.getMinVersion());
            viewModel.setStoreUrl(in.getStoreUrl());
            viewModel.setMessage(in.getMessage());
        }

        return viewModel;
    }

    /**
     * Inverse of transform(Platform): copies minimum version, store URL and message onto a new
     * Platform, or returns null for a null view model.
     */
    public Platform reverseTransform(PlatformViewModel viewModel){

        Platform platform = null;

        if(viewModel != null){

            platform = new Platform();
            platform.setMinVersion(viewModel.getMinVersion());
            platform.setStoreUrl(viewModel.getStoreUrl());
            platform.setMessage(viewModel.getMessage());
        }

        return platform;
    }
}
