/*
 * Stand-in for the Lelink (hpplay) cast SDK's CastBean, which no registry serves; this is not
 * the real SDK. One instance stands for one cast and is handed to every player callback of it.
 */

package com.hpplay.sdk.source.bean;

public class CastBean {
}
