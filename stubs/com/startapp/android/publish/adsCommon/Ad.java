// Stand-in for the StartApp SDK's Ad base class (com.startapp.android.publish.adsCommon), which cannot be had here.
package com.startapp.android.publish.adsCommon;

public class Ad {
}
