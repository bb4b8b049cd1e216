/*
 * Static holder shared by the login screens. It lazily creates and caches one instance of each
 * login fragment and keeps the page-switch callback registered by PhoneLoginActivity.
 */
package com.quavivik.snail.login;

public class PhoneLoginParms {
    private static LoginCutPhoneFragment loginCutPhoneFragment;
    private static LoginGetCodeFragment loginGetCodeFragment;

    public static LoginCutPhoneFragment getLoginCutPhoneFragment() {
        // Created on first request; every later caller in the process gets this same object.
        if (loginCutPhoneFragment == null) {
            loginCutPhoneFragment = new LoginCutPhoneFragment();
        }
        return loginCutPhoneFragment;
    }

    public static LoginGetCodeFragment getLoginGetCodeFragment() {
        if (loginGetCodeFragment == null) {
            loginGetCodeFragment = new LoginGetCodeFragment();
        }
        return loginGetCodeFragment;
    }

    /**
     * Null until setFragmentSelected runs.
     */
    public static ChangeLoginFragment sChangeFragment;

    public static void setFragmentSelected(ChangeLoginFragment changeFragment){
        sChangeFragment = changeFragment;
    }
}
