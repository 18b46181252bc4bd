/*
 * Converts a BootstrapEntity tree to the domain Bootstrap tree and back, three levels deep: the
 * top-level object, its Platforms pair, and each PlatformEntity. Overloads named transform and
 * reverseTransform handle each level, and the top-level methods delegate downward by calling the
 * overload that matches the nested type. The nested levels map null to null, so a bootstrap
 * without platform data, or with only one platform set, converts without error.
 */
package com.callarix.data.entity.transform;

import com.callarix.data.entity.boostrap.BootstrapEntity;
import com.callarix.data.entity.boostrap.PlatformEntity;
import com.callarix.domain.model.bootstrap.Bootstrap;
import com.callarix.domain.model.bootstrap.Platform;

import mx.torravio.core.rxextensions.Transform;

public class BootsrapEntityToBootstrapTransform extends Transform<BootstrapEntity, Bootstrap> {


    @Override
    public Bootstrap transform(BootstrapEntity bootstrapEntity) {
        // bootstrapEntity must be non-null here, since its getters are called directly; nulls are
        // only absorbed from the Platforms level down.
        Bootstrap bootstrap = new Bootstrap();
        bootstrap.setAvailable(bootstrapEntity.isAvailable());
        bootstrap.setEnviroment(bootstrapEntity.getEnviroment());
        bootstrap.setMessage(bootstrapEntity.getMessage());
        // Overload resolution picks transform(BootstrapEntity.Platforms) from the argument's
        // static type, not this method, so this call is not recursion.
        bootstrap.setPlatform(transform(bootstrapEntity.getPlatform()));
        return bootstrap;
    }

    @Override
    public BootstrapEntity reverseTransform(Bootstrap bootstrap) {
        // As in transform, the argument must be non-null because its getters are called with no
        // check.
        BootstrapEntity bootstrapEntity = new BootstrapEntity();
        bootstrapEntity.setAvailable(bootstrap.isAvailable());
        bootstrapEntity.setEnviroment(bootstrap.getEnviroment());
        bootstrapEntity.setMessage(bootstrap.getMessage());
        bootstrapEntity.setPlatform(reverseTransform(bootstrap.getPlatform()));
        return bootstrapEntity;
    }

    public Bootstrap.Platforms transform(BootstrapEntity.Platforms platformsEntity) {
        if (platformsEntity == null) return null;

        Bootstrap.Platforms platforms = new Bootstrap.Platforms();
        // Each slot is converted on its own; for example, a Platforms with only ios set yields a
        // Bootstrap.Platforms whose and slot is null.
        platforms.setAnd(transform(platformsEntity.getAnd()));
        platforms.setIos(transform(platformsEntity.getIos()));
        return platforms;
    }

    public BootstrapEntity.Platforms reverseTransform(Bootstrap.Platforms platforms) {
        if (platforms == null) return null;

        BootstrapEntity.Platforms platformsEntity = new BootstrapEntity.Platforms();
        platformsEntity.setAnd(reverseTransform(platforms.getAnd()));
        platformsEntity.setIos(reverseTransform(platforms.getIos()));
        return platformsEntity;
    }

    public Platform transform(PlatformEntity platformEntity) {
        if (platformEntity == null) return null;

        Platform platform = new Platform();
        platform.setMinVersion(platformEntity.getMinVersion());
        platform.setStoreUrl(platformEntity.getStoreUrl());
        platform.setMessage(platformEntity.getMessage());

        return platform;
    }

    public PlatformEntity reverseTransform(Platform platform) {
        if (platform == null) return null;

        PlatformEntity platformEntity = new PlatformEntity();
        platformEntity.setMinVersion(platform.getMinVersion());
        platformEntity.setStoreUrl(platform.getStoreUrl());
        platformEntity.setMessage(platform.getMessage());

        return platformEntity;
    }

}
