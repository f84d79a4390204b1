// Thin class under the minified name of datatransport's SQLiteEventStore, merged into DataTask (compile only).
package o1;

import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

public class j_2 {
  public a_2 n;

  public SQLiteDatabase a() {
    // Always null here, so callers get no database from this stub.
    return null;
  }

  public ArrayList g(SQLiteDatabase database, h1.i_2 context, int limit) {
    return new ArrayList();
  }

  public void h(long count, k1.c_2 reason, String logSource) {}

  public static String m(Iterable events) {
    return "()";
  }
}
