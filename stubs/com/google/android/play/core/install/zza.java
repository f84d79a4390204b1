// Stand-in for Play Core's InstallState (a: install status, 4 installed, 6 canceled).
package com.google.android.play.core.install;

public class zza {
    public final int a;

    public zza(int installStatus) {
        this.a = installStatus;
    }
}
