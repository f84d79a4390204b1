/*
 * Bundles several unrelated tasks in one class, and the kind code chooses which one runs. a()
 * either deletes a batch of events by id or reports each entry of a name-to-number map to the
 * owner's store. apply() runs against an open database: it fetches events for a requested context
 * up to a cap, tops the list up from other priorities, and then merges each event's metadata rows
 * into it. b() runs a UI step that depends on kind: reload after forwarding the value, unlock the
 * facts list, or start a horoscope fetch.
 */
package app.handlers;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.ads.va;
import com.fenrirel.agecalculator.FactsActivity;
import com.fenrirel.agecalculator.HoroscopeActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

public final class DataTask implements s1.l_2, p1.b_2, o1.h {
    /**
     * Selects the branch in a() and b(); apply() ignores it.
     */
    public final int kind;
    /**
     * source and payload are cast to a different type for each kind, so a kind that does not match
     * them fails with a ClassCastException when the method runs.
     */
    public final Object source;
    public final Object payload;

    public DataTask(Object source, int kind, Object payload) {
        this.kind = kind;
        this.source = source;
        this.payload = payload;
    }

    @Override
    public Object a() {
        // Only kind 3 deletes. Every other kind, including 0 and 1, takes the default branch and
        // casts payload to a map.
        switch (this.kind) {
            default: {
                n1.k_2 owner = (n1.k_2) this.source;
                // Calls h once per entry, passing the value widened to long, a fixed enum constant
                // and the key.
                for (Map.Entry<String, Integer> entry : ((Map<String, Integer>) this.payload).entrySet()) {
                    ((o1.j_2) owner.i).h((long) entry.getValue().intValue(), k1.c_2.INVALID_PAYLOD, entry.getKey());
                }
                return null;
            }
            case 3: {
                o1.j_2 store = (o1.j_2) ((n1.k_2) this.source).c;
                Iterable<o1.b_2> iterable = (Iterable) this.payload;
                // With no events, no statement is built or run, so o1.j_2.m is not given an empty
                // iterable here.
                if (iterable.iterator().hasNext()) {
                    String sql = "DELETE FROM events WHERE _id in " + o1.j_2.m(iterable);
                    store.a().compileStatement(sql).execute();
                }
                return null;
            }
        }
    }

    @Override
    public Object apply(Object obj) {
        SQLiteDatabase database = (SQLiteDatabase) obj;
        o1.j_2 store = (o1.j_2) this.source;
        o1.a_2 config = store.n;
        // config.b caps the total number of events returned. The first query asks for up to that
        // many events for the requested priority.
        int limit = config.b;
        h1.i_2 context = (h1.i_2) this.payload;
        ArrayList events = store.g(database, context, limit);
        // Visits the other priorities in enum order and asks each only for what is still missing.
        // For example, with a cap of 50 and 30 events so far, the next query asks for 20; once the
        // count reaches the cap, the loop stops.
        for (e1.c_2 priority : e1.c_2.values()) {
            if (priority != context.c) {
                int size = events.size();
                int remaining = config.b - size;
                if (remaining <= 0) {
                    break;
                }
                // Each extra query copies fields a and b from the original payload and swaps in
                // only the priority.
                h1.i_2 current = (h1.i_2) this.payload;
                B0.p_2 contextBuilder = h1.i_2.a();
                contextBuilder.H(current.a);
                if (priority == null) {
                    throw new NullPointerException("Null priority");
                }
                contextBuilder.n = priority;
                contextBuilder.m = current.b;
                events.addAll(store.g(database, contextBuilder.f(), remaining));
            }
        }
        // Maps each event id to the set of its metadata name/value pairs.
        HashMap hashMap = new HashMap();
        // Builds the id filter from the collected events. For example, ids 4, 7 and 9 give
        // event_id IN (4,7,9).
        StringBuilder sb = new StringBuilder();
        sb.append("event_id IN (");
        for (int index = 0; index < events.size(); index++) {
            sb.append(((o1.b_2) events.get(index)).a);
            if (index < events.size() - 1) {
                sb.append(',');
            }
        }
        sb.append(')');
        Cursor query = database.query("event_metadata", new String[]{"event_id", "name", "value"}, sb.toString(), null, null, null, null);
        // The finally block closes the cursor even when reading a row throws.
        try {
            while (query.moveToNext()) {
                long eventId = query.getLong(0);
                Set set = (Set) hashMap.get(Long.valueOf(eventId));
                if (set == null) {
                    set = new HashSet();
                    hashMap.put(Long.valueOf(eventId), set);
                }
                set.add(new o1.i_2(query.getString(1), query.getString(2)));
            }
        } finally {
            query.close();
        }
        // An event that has metadata is replaced in place by a copy whose builder has every pair
        // added. Other events stay as they are, and list order is kept.
        ListIterator listIterator = events.listIterator();
        while (listIterator.hasNext()) {
            o1.b_2 event = (o1.b_2) listIterator.next();
            if (hashMap.containsKey(Long.valueOf(event.a))) {
                g3.f_2 eventBuilder = event.c.c();
                long eventId = event.a;
                for (o1.i_2 metadata : (Set<o1.i_2>) hashMap.get(Long.valueOf(eventId))) {
                    eventBuilder.a(metadata.a, metadata.b);
                }
                listIterator.set(new o1.b_2(eventId, event.b, eventBuilder.c()));
            }
        }
        return events;
    }

    @Override
    public void b(va value) {
        // Kind 0 and kind 1 have their own branches; every other kind runs the horoscope branch.
        switch (this.kind) {
            // Kind 0 forwards the value to the payload callback first, then calls load() on the
            // source.
            case 0:
                RewardedAdPreloader preloader = (RewardedAdPreloader) this.source;
                ((s1.l_2) this.payload).b(value);
                preloader.load();
                return;
            case 1:
                FactsActivity factsActivity = (FactsActivity) this.source;
                String str = (String) this.payload;
                // Shows the facts for the payload string, then hides the unlock card and shows the
                // facts list.
                factsActivity.showFacts(str);
                factsActivity.setLoading(true);
                ((CardView) factsActivity.binding.unlockCard).setVisibility(View.GONE);
                ((RecyclerView) factsActivity.binding.factsList).setVisibility(View.VISIBLE);
                return;
            default:
                HoroscopeActivity horoscopeActivity = (HoroscopeActivity) this.source;
                horoscopeActivity.binding.dailyTitle.setText(2131886280);
                // The fetch runs on a new thread, so b() returns without waiting for it.
                new Thread(new HoroscopeFetchTask(horoscopeActivity, (String) this.payload, 0)).start();
                horoscopeActivity.setAdVisible(true);
                horoscopeActivity.binding.premiumButton.setVisibility(View.GONE);
                return;
        }
    }
}
