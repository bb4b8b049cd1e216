/*
 * Checks that MyApp, as Robolectric creates it, is its own instance and has a typeface but no API
 * object or phone auth helper. After "isConsentAgree" is stored in MMKV and onCreate is run again
 * by hand, both exist.
 */
package com.quavivik.snail.main;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyAppTest {

    @Test
    public void weChatIsSetUpOnlyOnceConsentIsStored() {
        MyApp app = (MyApp) RuntimeEnvironment.getApplication();
        assertSame(app, MyApp.getInstance());
        assertNotNull(app.getIconTypeFace());
        assertNull(app.getApi());
        assertNull(app.getPhoneNumberAuthHelper());

        // The flag is written before the second onCreate, because the API and helper only appear
        // when onCreate finds it stored.
        app.getMmkv().encode("isConsentAgree", true);
        app.onCreate();

        assertNotNull(app.getApi());
        assertNotNull(app.getPhoneNumberAuthHelper());
    }
}
