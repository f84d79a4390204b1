package com.google.android.play.core.install;

// Stand-in for Play Core's InstallState (a: install status, 4 installed, 6 canceled).
public class zza {
    public final int a;

    public zza(int installStatus) {
        this.a = installStatus;
    }
}
