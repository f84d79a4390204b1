// Thin class under the minified name of Play Billing's empty immutable list.
package com.google.android.gms.internal.play_billing;

import java.util.Collections;
import java.util.List;

public class S_2 {
    public static final List o = Collections.emptyList();
}
