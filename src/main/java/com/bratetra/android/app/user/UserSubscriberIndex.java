/*
 * Gives EventBus a prebuilt table of which methods of a class receive which event type. The static
 * block fills one shared map once, when the class loads, keyed by subscriber class.
 * getSubscriberInfo only reads that map. Each of the three registered classes has one
 * onMessageEvent method, delivered on the Android main thread.
 */
package com.bratetra.android.app.user;

import com.bratetra.android.app.user.fragment.LoggerStatusFragment;
import com.bratetra.android.app.user.fragment.SessionsListFragment;

import java.util.HashMap;
import java.util.Map;

import app.ble.event.BLEEvent;
import app.scenario.ScenarioEventReader;
import app.upload.UploadEventReader;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.meta.SimpleSubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfoIndex;
import org.greenrobot.eventbus.meta.SubscriberMethodInfo;

/** EventBus subscriber index for the subscribers of this module. */
public class UserSubscriberIndex implements SubscriberInfoIndex {

    private static final Map<Class<?>, SubscriberInfo> subscriberInfoByClass = new HashMap<>();

    static {
        // Passing true lets EventBus also check the subscriber's superclasses; the method is
        // matched by its name and event type.
        putSubscriberInfo(new SimpleSubscriberInfo(LoggerStatusFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessageEvent", UploadEventReader.class, ThreadMode.MAIN),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(SessionsListFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessageEvent", ScenarioEventReader.class, ThreadMode.MAIN),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(UserBaseActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessageEvent", BLEEvent.class, ThreadMode.MAIN),
        }));

    }

    /**
     * Keyed by subscriber class, so a second entry for the same class would replace the first.
     */
    private static void putSubscriberInfo(SubscriberInfo subscriberInfo) {
        subscriberInfoByClass.put(subscriberInfo.getSubscriberClass(), subscriberInfo);
    }

    @Override
    public SubscriberInfo getSubscriberInfo(Class<?> subscriberClass) {
        // Any class not registered above yields null, which tells EventBus this index has no entry
        // for it.
        SubscriberInfo info = subscriberInfoByClass.get(subscriberClass);
        if (info != null) {
            return info;
        } else {
            return null;
        }
    }
}
