package com.fenrirel.agecalculator;

import tasks.BackgroundTask;

import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.ads.Os;
import com.google.android.gms.internal.ads.S5;
import com.google.android.material.card.MaterialCardView;

import f.h;

import app.handlers.AppUtils;
import app.handlers.AdLoader;
import app.handlers.DaysInYearClickListener;
import app.handlers.DaysInYearTask;
import app.handlers.PairAdapter;

import bindings.DaysInYearBinding;

import k0.b_2;
import k0.j_2;
import k0.k_2;
import k0.l_2;
import k0.m_2;
import k0.n_2;

import V0.c_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.concurrent.Executors;

public class DaysInYearActivity extends h {

    public static final int DEFAULT_VALUE = 0;

    public final ArrayList<Pair<String, String>> items = new ArrayList<>();
    public PairAdapter adapter;
    public AdLoader adLoader;
    public BackgroundTask pendingTask;
    public DaysInYearBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are looked up one by one; missingId always holds the ID being checked, so the
        // exception at the end names the first view that is absent.
        View root = getLayoutInflater().inflate(2131492896, null, false);
        int missingId;
        // Bind the layout's views; a missing view ends in the exception below
        bind: {
            missingId = 2131296354;
            ImageView imageView = (ImageView) E3.k_2.i(root, missingId);
            if (imageView == null) break bind;
            missingId = 2131296392;
            Button button = (Button) E3.k_2.i(root, missingId);
            if (button == null) break bind;
            missingId = 2131296428;
            // Some views are only required to exist and are not kept in the binding; a missing one
            // still aborts onCreate.
            if ((TextView) E3.k_2.i(root, missingId) == null) break bind;
            missingId = 2131296432;
            CardView adCard = (CardView) E3.k_2.i(root, missingId);
            if (adCard == null) break bind;
            missingId = 2131296455;
            CardView resultCard = (CardView) E3.k_2.i(root, missingId);
            if (resultCard == null) break bind;
            missingId = 2131296456;
            TextView resultText = (TextView) E3.k_2.i(root, missingId);
            if (resultText == null) break bind;
            missingId = 2131296495;
            View focusView = E3.k_2.i(root, missingId);
            if (focusView == null) break bind;
            missingId = 2131296572;
            ImageView resultImage = (ImageView) E3.k_2.i(root, missingId);
            if (resultImage == null) break bind;
            missingId = 2131296605;
            if ((ConstraintLayout) E3.k_2.i(root, missingId) == null) break bind;
            missingId = 2131296672;
            CardView listCard = (CardView) E3.k_2.i(root, missingId);
            if (listCard == null) break bind;
            missingId = 2131296673;
            RecyclerView recyclerView = (RecyclerView) E3.k_2.i(root, missingId);
            if (recyclerView == null) break bind;
            missingId = 2131296818;
            if ((NestedScrollView) E3.k_2.i(root, missingId) == null) break bind;
            missingId = 2131296970;
            if ((TextView) E3.k_2.i(root, missingId) == null) break bind;
            missingId = 2131297082;
            if ((MaterialCardView) E3.k_2.i(root, missingId) == null) break bind;
            missingId = 2131297083;
            EditText yearInput = (EditText) E3.k_2.i(root, missingId);
            if (yearInput == null) break bind;

            ConstraintLayout layout = (ConstraintLayout) root;
            binding = new DaysInYearBinding(layout, imageView, button, adCard, resultCard,
                    resultText, focusView, resultImage, listCard, recyclerView, yearInput);
            setContentView(layout);

            AppUtils.verifyInstall(this, "FROM_MAIN_JJ_ACTIVITY_AGE");

            // The result image and both cards stay hidden until a year is calculated;
            // updateMonthList later shows the result card and list card again, but not the result
            // image.
            AppUtils.setVisibilityAll(View.INVISIBLE, binding.resultImage, binding.resultCard, binding.listCard);
            binding.imageView.setOnClickListener(new DaysInYearClickListener(this, 0));
            binding.button.setOnClickListener(new DaysInYearClickListener(this, 1));
            AppUtils.setEnterKeyAction(binding.yearInput, new DaysInYearTask(this, 2));

            adapter = new PairAdapter(items);
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
            binding.recyclerView.setAdapter(adapter);

            // These static flags are set by DisplayActivity.onCreate and stay false if it has not
            // run in this process. adLoader and pendingTask are created only in the else branch,
            // so they stay null for first-time and age-forever users.
            if (DisplayActivity.ageForeverUser || DisplayActivity.firstTime) {
                binding.adCard.setVisibility(View.GONE);
            } else {
                binding.adCard.setVisibility(View.VISIBLE);
                adLoader = new AdLoader(this);
                pendingTask = new BackgroundTask(19, this, binding.adCard);
                // A new cached thread pool is created on every onCreate of this activity.
                Executors.newCachedThreadPool().execute(new DaysInYearTask(this, 0));
            }
            return;
        }
        throw new NullPointerException("Missing required view with ID: "
                .concat(root.getResources().getResourceName(missingId)));
    }

    public final void calculate() {
        String inputMyYear = binding.yearInput.getText().toString().trim();
        // Only empty or all-whitespace input is rejected here, with a toast and no other change.
        if (inputMyYear.isEmpty()) {
            AppUtils.showShortToast(this, getString(2131886509));
            return;
        }

        int year = Integer.parseInt(inputMyYear);
        String inputMyYearFinal = String.format(getString(2131886497), year);
        // The input field is overwritten with the formatted year before any result is shown.
        binding.yearInput.setText(inputMyYearFinal);

        boolean isLeapYear = AppUtils.isLeapYear(year);

        // This early return mirrors the check in onCreate, so adLoader is only used below when
        // onCreate has created it.
        if (DisplayActivity.ageForeverUser || DisplayActivity.firstTime) {
            updateMonthList(inputMyYearFinal, isLeapYear);
            return;
        }

        // While the ad loader reports loading, the month list is not updated here directly; the
        // year text and leap flag are handed over with the callback instead.
        if (adLoader.isLoading) {
            adLoader.show();
            S5 callback = new S5();
            callback.m = this;
            callback.k = isLeapYear;
            callback.l = inputMyYearFinal;
            adLoader.callback = callback;
        } else {
            updateMonthList(inputMyYearFinal, isLeapYear);
        }
    }

    public final void updateMonthList(String inputMyYearFinal, boolean isLeapYear) {

        // Twelve rows in calendar order; only February depends on isLeapYear, and the other months
        // alternate between two fixed resources.
        ArrayList<Pair<String, String>> monthList = new ArrayList<>();
        monthList.add(new Pair<>("January", getString(2131886589)));
        monthList.add(new Pair<>("February", getString(isLeapYear ? 2131886614 : 2131886613)));
        monthList.add(new Pair<>("March", getString(2131886589)));
        monthList.add(new Pair<>("April", getString(2131886588)));
        monthList.add(new Pair<>("May", getString(2131886589)));
        monthList.add(new Pair<>("June", getString(2131886588)));
        monthList.add(new Pair<>("July", getString(2131886589)));
        monthList.add(new Pair<>("August", getString(2131886589)));
        monthList.add(new Pair<>("September", getString(2131886588)));
        monthList.add(new Pair<>("October", getString(2131886589)));
        monthList.add(new Pair<>("November", getString(2131886588)));
        monthList.add(new Pair<>("December", getString(2131886589)));

        // Diff the adapter's current items against the new month list
        Os diffCallback = new Os((Object) adapter, (Object) monthList);
        ArrayList oldItems = adapter.items;
        int oldSize = oldItems.size();
        int newSize = monthList.size();
        ArrayList snakes = new ArrayList<>();
        ArrayList stack = new ArrayList<>();
        l_2 initialRange = new l_2();
        initialRange.a = 0;
        initialRange.b = oldSize;
        initialRange.c = 0;
        initialRange.d = newSize;
        stack.add(initialRange);
        // Arrays are indexed as max + k, where k is a diagonal, and backward diagonals are shifted
        // by delta. For 12 old and 12 new rows, max is 24 and each array has 48 slots.
        int max = Math.abs(oldSize - newSize) + (oldSize + newSize);
        int arraySize = max * 2;
        int[] forward = new int[arraySize];
        int[] backward = new int[arraySize];
        ArrayList rangePool = new ArrayList<>();
        // Ranges are processed from a stack instead of by recursion; each range either yields a
        // snake and is split in two, or is returned to rangePool.
        while (!stack.isEmpty()) {
            l_2 range = (l_2) stack.remove(stack.size() - 1);
            int oldStart = range.a;
            int oldEnd = range.b;
            int newStart = range.c;
            int newEnd = range.d;
            int oldLength = oldEnd - oldStart;
            int newLength = newEnd - newStart;
            m_2 snake;
            findSnake: {
                // If either side of the range is empty, no diagonal can match and no snake is
                // produced.
                if (oldLength >= 1 && newLength >= 1) {
                    int delta = oldLength - newLength;
                    // This is half the combined length, rounded up. For 12 + 12 rows, stepLimit is
                    // 12.
                    int stepLimit = (oldLength + newLength + 1) / 2;
                    int fillStart = max - stepLimit - 1;
                    int fillEnd = max + stepLimit + 1;
                    Arrays.fill(forward, fillStart, fillEnd, 0);
                    // The backward search starts from the far corner, so its x values begin at
                    // oldLength, centred on diagonal delta.
                    Arrays.fill(backward, fillStart + delta, fillEnd + delta, oldLength);
                    // With an odd delta the two searches can only meet after a forward step; with
                    // an even delta they can only meet after a backward step.
                    boolean checkInForward = delta % 2 != 0;
                    for (int step = 0; step <= stepLimit; step++) {
                        int minK = -step;
                        for (int k = minK; k <= step; k += 2) {
                            int x;
                            boolean removal;
                            // At k = -step the only neighbour is k + 1, so x is unchanged. At k =
                            // step the only neighbour is k - 1, so x grows by one. Otherwise the
                            // neighbour that reached further is used.
                            if (k != minK) {
                                if (k != step) {
                                    int index = max + k;
                                    if (forward[index - 1] < forward[index + 1]) {
                                        x = forward[max + k + 1];
                                        removal = false;
                                    } else {
                                        x = forward[max + k - 1] + 1;
                                        removal = true;
                                    }
                                } else {
                                    x = forward[max + k - 1] + 1;
                                    removal = true;
                                }
                            } else {
                                x = forward[max + k + 1];
                                removal = false;
                            }
                            int y = x - k;
                            // The diagonal is extended while d returns true for the paired old and
                            // new positions.
                            for (; x < oldLength && y < newLength && diffCallback.d(oldStart + x, newStart + y); x++, y++) {}
                            int index = max + k;
                            forward[index] = x;
                            // Overlap is only checked on diagonals the backward search has already
                            // reached in step - 1 moves.
                            if (checkInForward && k >= delta - step + 1 && k <= delta + step - 1) {
                                int backwardX = backward[index];
                                if (x >= backwardX) {
                                    snake = new m_2();
                                    snake.a = backwardX;
                                    snake.b = backwardX - k;
                                    snake.c = x - backwardX;
                                    snake.d = removal;
                                    snake.e = false;
                                    break findSnake;
                                }
                            }
                        }
                        for (int k = minK; k <= step; k += 2) {
                            int backwardK = k + delta;
                            int x;
                            boolean removal;
                            if (backwardK != step + delta) {
                                if (backwardK != minK + delta) {
                                    int index = max + backwardK;
                                    if (backward[index - 1] < backward[index + 1]) {
                                        x = backward[max + backwardK - 1];
                                        removal = false;
                                    } else {
                                        x = backward[max + backwardK + 1] - 1;
                                        removal = true;
                                    }
                                } else {
                                    x = backward[max + backwardK + 1] - 1;
                                    removal = true;
                                }
                            } else {
                                x = backward[max + backwardK - 1];
                                removal = false;
                            }
                            int y = x - backwardK;
                            // This mirrors the forward extension, comparing the items just before
                            // x and y.
                            for (; x > 0 && y > 0 && diffCallback.d(oldStart + x - 1, newStart + y - 1); x--, y--) {}
                            int index = max + backwardK;
                            backward[index] = x;
                            if (!checkInForward && backwardK >= minK && backwardK <= step) {
                                int forwardX = forward[index];
                                if (forwardX >= x) {
                                    snake = new m_2();
                                    snake.a = x;
                                    snake.b = x - backwardK;
                                    snake.c = forwardX - x;
                                    snake.d = removal;
                                    snake.e = true;
                                    break findSnake;
                                }
                            }
                        }
                    }
                    // This is reached only if no overlap occurs within stepLimit steps, which
                    // happens when d gives different answers for the same positions between calls.
                    throw new IllegalStateException("DiffUtil hit an unexpected case while trying to calculate the optimal path. Please make sure your data is not changing during the diff calculation.");
                }
                snake = null;
            }
            if (snake != null) {
                // Zero-length snakes still split the range but are not recorded.
                if (snake.c > 0) {
                    snakes.add(snake);
                }
                // The snake was found with coordinates relative to this range; they are shifted
                // here to absolute list positions.
                snake.a += range.a;
                snake.b += range.c;
                l_2 left;
                if (rangePool.isEmpty()) {
                    left = new l_2();
                } else {
                    left = (l_2) rangePool.remove(rangePool.size() - 1);
                }
                left.a = range.a;
                left.c = range.c;
                // For a forward snake (e false), the single step that led into it is excluded from
                // the left range: one old row when d is set, otherwise one new row.
                if (snake.e) {
                    left.b = snake.a;
                    left.d = snake.b;
                } else if (snake.d) {
                    left.b = snake.a - 1;
                    left.d = snake.b;
                } else {
                    left.b = snake.a;
                    left.d = snake.b - 1;
                }
                stack.add(left);
                // For a backward snake, the step just after its end is skipped on the old side
                // when d is set, otherwise on the new side.
                if (snake.e) {
                    if (snake.d) {
                        range.a = snake.a + snake.c + 1;
                        range.c = snake.b + snake.c;
                    } else {
                        range.a = snake.a + snake.c;
                        range.c = snake.b + snake.c + 1;
                    }
                } else {
                    range.a = snake.a + snake.c;
                    range.c = snake.b + snake.c;
                }
                // The range object is reused for the right half. It is pushed after the left half,
                // so it is processed first.
                stack.add(range);
            } else {
                rangePool.add(range);
            }
        }
        Collections.sort(snakes, n_2.a);
        j_2 diffResult = new j_2(diffCallback, snakes, forward, backward);
        // The adapter's list is replaced only after the search, so every d call above sees the
        // previous rows.
        oldItems.clear();
        oldItems.addAll(monthList);

        // Dispatch the computed updates to the adapter
        c_2 updateCallback = new c_2(adapter);
        b_2 batchingCallback = new b_2(updateCallback);
        ArrayList postponedUpdates = new ArrayList<>();
        int currentOld = diffResult.e;
        int currentNew = diffResult.f;
        // Snakes are walked from last to first, so changes at later positions are issued before
        // earlier positions are touched.
        for (int i = snakes.size() - 1; i >= 0; i--) {
            m_2 snake = (m_2) snakes.get(i);
            int size = snake.c;
            int endOld = snake.a + size;
            int endNew = snake.b + size;
            int[] oldStatuses = diffResult.b;
            boolean detectMoves = diffResult.g;
            // Old rows between this snake's end and currentOld are not on any matched diagonal.
            if (endOld < currentOld) {
                int removeCount = currentOld - endOld;
                if (!detectMoves) {
                    batchingCallback.g(endOld, removeCount);
                } else {
                    for (int j = removeCount - 1; j >= 0; j--) {
                        int pos = endOld + j;
                        int status = oldStatuses[pos];
                        // The low five bits hold the flag, and status >> 5 is passed as the index
                        // for j_2.b.
                        int flag = status & 0x1f;
                        if (flag != 0) {
                            if (flag != 4 && flag != 8) {
                                if (flag != 16) {
                                    throw new IllegalStateException("unknown flag for pos " + pos + " "
                                            + Long.toBinaryString(flag));
                                }
                                postponedUpdates.add(new k_2(pos, pos, true));
                            } else {
                                k_2 update = j_2.b(postponedUpdates, status >> 5, false);
                                batchingCallback.h(pos, update.b - 1);
                                if (flag == 4) {
                                    batchingCallback.q(update.b - 1, 1);
                                }
                            }
                        } else {
                            // After a single row is removed at pos, every postponed entry's b is
                            // decremented to match.
                            batchingCallback.g(pos, 1);
                            Iterator iterator = postponedUpdates.iterator();
                            while (iterator.hasNext()) {
                                ((k_2) iterator.next()).b--;
                            }
                        }
                    }
                }
            }
            if (endNew < currentNew) {
                int insertCount = currentNew - endNew;
                if (!detectMoves) {
                    batchingCallback.r(endOld, insertCount);
                } else {
                    for (int j = insertCount - 1; j >= 0; j--) {
                        int pos = endNew + j;
                        int status = diffResult.c[pos];
                        int flag = status & 0x1f;
                        if (flag != 0) {
                            if (flag != 4 && flag != 8) {
                                if (flag != 16) {
                                    throw new IllegalStateException("unknown flag for pos " + pos + " "
                                            + Long.toBinaryString(flag));
                                }
                                postponedUpdates.add(new k_2(pos, endOld, false));
                            } else {
                                batchingCallback.h(j_2.b(postponedUpdates, status >> 5, true).b, endOld);
                                if (flag == 4) {
                                    batchingCallback.q(endOld, 1);
                                }
                            }
                        } else {
                            // After a single insert at endOld, every postponed entry's b is
                            // incremented to match.
                            batchingCallback.r(endOld, 1);
                            Iterator iterator = postponedUpdates.iterator();
                            while (iterator.hasNext()) {
                                ((k_2) iterator.next()).b++;
                            }
                        }
                    }
                }
            }
            for (int j = size - 1; j >= 0; j--) {
                int pos = snake.a + j;
                // Rows inside the snake that have flag 2 are passed to q one at a time.
                if ((oldStatuses[pos] & 0x1f) == 2) {
                    batchingCallback.q(pos, 1);
                }
            }
            currentOld = snake.a;
            currentNew = snake.b;
        }
        batchingCallback.a();

        binding.resultText.setText(isLeapYear
                ? getString(2131886094, inputMyYearFinal)
                : getString(2131886093, inputMyYearFinal));

        AppUtils.hideKeyboard(this, binding.focusView);

        AppUtils.setVisibilityAll(View.VISIBLE, binding.resultCard, binding.listCard);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // pendingTask exists only on the ad path, so there is nothing to cancel otherwise.
        if (pendingTask != null) AppUtils.cancelAndClear(pendingTask);
    }
}
