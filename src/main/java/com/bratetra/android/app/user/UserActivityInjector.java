/*
 * Static setters write each dependency straight into a field of a UserBaseActivity, one dependency
 * per method, with no checks and no required order between calls.
 */
package com.bratetra.android.app.user;

import com.bratetra.android.common.manifest.IManifestHolder;
import com.bratetra.android.common.manifest.ManifestRepository;

import app.ble.client.BleClient;
import app.cloud.client.TokenProvider;

/**
 * UserBaseActivity 의 필드를 주입하는 헬퍼
 */
public final class UserActivityInjector {
    /**
     * Writes the BLE client into bleClient; a null argument is stored as is, as in every setter
     * here.
     */
    public static void setTaskHolder(UserBaseActivity activity, BleClient ble) {
        activity.bleClient = ble;
    }
    public static void setManifestHolder(UserBaseActivity activity, IManifestHolder manifestHolder) {
        activity.manifestHolder = manifestHolder;
    }
    public static void setManifestRepository(UserBaseActivity activity, ManifestRepository manifestRepository) {
        activity.manifestRepository = manifestRepository;
    }
    /**
     * The TokenProvider lands in the tokenHolder field.
     */
    public static void setStore(UserBaseActivity activity, TokenProvider store) {
        activity.tokenHolder = store;
    }
}
