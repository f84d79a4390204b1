/*
 * One class plays many unrelated callback roles, and each role works on the single host object
 * chosen by the constructor that built the instance. The Activity constructor sets up a shared
 * static Play Billing client unless a premium token is already stored. It connects that client
 * with a wrapper instance whose host is the first instance. launchPurchaseFlow then queries the
 * premium product and existing purchases, and onPurchasesUpdated stores the purchase token and
 * schedules delayed follow-up runnables. The remaining methods forward menu, hover, list update,
 * window inset, profile install, app set ID, binder and view model events to whatever host they
 * cast to, so calling a method on an instance built with another host type fails with
 * ClassCastException.
 */
package app.billing;

import viewcompat.InsetsListener;
import viewcompat.WindowInsetsData;

import keyframeanim.BaseKeyframeAnimation;
import keyframeanim.InterpolatedKeyframeAnimation;
import keyframeanim.StaticKeyframeAnimation;

import remote.RemoteCall;

import client.BaseServiceClient;
import client.ParcelableRequest;

import emojitext.TextViewHelper;

import emojiedit.EditTextHelper;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.ActionMenuView;
import androidx.lifecycle.O_2;
import androidx.lifecycle.Q_2;
import androidx.profileinstaller.ProfileInstallReceiver;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.internal.ads.C5;
import com.google.android.gms.internal.ads.Hm;
import com.google.android.gms.internal.ads.Os;
import com.google.android.gms.internal.play_billing.B_2;
import com.google.android.gms.internal.play_billing.S_2;
import com.google.android.gms.internal.play_billing.o0_2;
import com.google.android.gms.internal.play_billing.y_2;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.fenrirel.agecalculator.BirthdayCountdownActivity;
import com.fenrirel.agecalculator.R;

import app.handlers.AppUtils;
import app.handlers.RestartAppRunnable;

import billingapi.BillingResult;
import billingapi.BillingResults;
import billingapi.ExtendedBillingClient;
import billingapi.PlayBillingClient;
import billingapi.ProductQueryParams;

import menu.CascadingPopup;
import menu.MenuItemModel;
import menu.MenuModel;
import menu.PresenterCallback;
import menu.ShownMenuInfo;
import menu.SubMenuModel;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import widget.ActionPresenter;
import widget.MenuItemHoverListener;
import widget.PopupCallback;

import recycler.AdapterUpdateBridge;
import recycler.ListUpdateListener;

import org.json.JSONObject;

import ads.AdRequestData;

import profiling.DiagnosticsCallback;

import tasks.Continuation;
import tasks.Task;
import tasks.TaskSource;

import androidx.activity.result.ActivityResult;
import activityresult.ResultCallback;

import events.ChangeObserver;

import pager.PageListener;

import viewmodel.ViewModelExtras;
import viewmodel.ViewModelInitializer;

import checks.Checks;

import precheck.Precheck;

import core.PurchasesResponseListener;

import app.listeners.ProductDetailsListener;

import billingtasks.QueryPurchasesTask;

import runners.DelayedAction;

import taskutil.TaskResults;

import api.ApiException;

import appset.AppSetIdClient;

import parcelutil.ParcelCodec;

import appsetservice.AppSetServiceClient;
import appsetservice.AppSetServiceProxy;

import sheet.EdgeToEdgeCallback;
import sheet.FavoriteDialog;

import keyframes.Keyframe;

import params.PendingPurchasesParams;

public class BillingAdsHost implements AnimatableValue, RemoteCall, Q_2, DiagnosticsCallback, Continuation, ResultCallback, ChangeObserver, MenuItemHoverListener, PresenterCallback, PopupCallback, ListUpdateListener, InsetsListener, PageListener {

    /**
     * Set once by each constructor. Depending on the role it is an Activity, another
     * BillingAdsHost, an AdRequestData, an initializer array, a text or edit helper, a keyframe
     * list, a presenter, a popup, an adapter bridge, a dialog, a request or a receiver.
     */
    public final Object host;
    /**
     * Static, so every instance shares the client made by the most recent Activity constructor
     * that got past the stored-token check; it stays null if the token was already stored.
     */
    public static PlayBillingClient billingClient;
    public static String priceText = "$ 0.00";

    /**
     * Generic wrapper constructor; the Activity constructor uses it so the connection listener
     * gets this instance as its host.
     */
    public BillingAdsHost(Object o) {
        host = o;
    }


    public BillingAdsHost() {
        // A fresh request gets a fixed id added to its test device list; applyAdMobExtras may
        // remove that same id again.
        host = new AdRequestData();
        ((AdRequestData) host).testDevices.add("B3EEABB8EE11C2BE770B684D95219ECB");
    }


    public BillingAdsHost(Activity o) {
        host = o;

        // Initialize billingClient
        SharedPreferences prefs = o.getSharedPreferences("ageForeverPrefs", Context.MODE_PRIVATE);
        // The "isAgeForeverUser" key is written by onPurchasesUpdated after a purchase, so users
        // with a stored token never get a billing client here.
        if (!prefs.contains("isAgeForeverUser")) {
            // The builder carries this instance as the purchases listener in c and the
            // pending-purchase params in a; both are checked below before any client is created.
            androidx.emoji2.text.f_2 builder = new androidx.emoji2.text.f_2(o);
            ((androidx.emoji2.text.f_2) builder).c = this;
            ((androidx.emoji2.text.f_2) builder).a = new PendingPurchasesParams(19);
            PendingPurchasesParams pendingPurchasesParams = (PendingPurchasesParams) ((androidx.emoji2.text.f_2) builder).a;
            if ((BillingAdsHost) ((androidx.emoji2.text.f_2) builder).c == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            if (pendingPurchasesParams == null) {
                throw new IllegalArgumentException("Pending purchases for one-time products must be supported.");
            }
            PlayBillingClient subscription;
            if ((BillingAdsHost)((androidx.emoji2.text.f_2) builder).c != null) {
                PendingPurchasesParams pendingPurchasesParams1 = (PendingPurchasesParams) ((androidx.emoji2.text.f_2) builder).a;
                BillingAdsHost purchasesListener = (BillingAdsHost) ((androidx.emoji2.text.f_2) builder).c;
                // The builder's a() result decides between the extended client and the plain
                // PlayBillingClient; both get the same params, activity and listener.
                if (((androidx.emoji2.text.f_2) builder).a()) {
                    subscription = new ExtendedBillingClient(pendingPurchasesParams1, o, purchasesListener);
                } else {
                    subscription = new PlayBillingClient(pendingPurchasesParams1, o, purchasesListener);
                }
            } else {
                PendingPurchasesParams pendingPurchasesParams1 = (PendingPurchasesParams) ((androidx.emoji2.text.f_2) builder).a;
                if (((androidx.emoji2.text.f_2) builder).a()) {
                    subscription = new ExtendedBillingClient(pendingPurchasesParams1, o);
                } else {
                    subscription = new PlayBillingClient(pendingPurchasesParams1, o);
                }
            }
            // Must be stored before startConnection, because launchPurchaseFlow reads this static
            // field rather than a reference passed to it.
            billingClient = subscription;
            // The connection listener is a new wrapper whose host is this instance, which is why
            // launchPurchaseFlow casts host to BillingAdsHost.
            subscription.startConnection(new BillingAdsHost(this));
        }
    }

    /**
     * Holds the view model initializers used by {@link #u}.
     */
    public BillingAdsHost(ViewModelInitializer... initializers) {
        // Rejects a null array up front; an empty array passes, and then every call to u throws.
        Checks.checkNotNull(initializers, "initializers");
        host = initializers;
    }

    public BillingAdsHost(TextView o) {
        // Fails fast on a null view, so host is never a helper built around null.
        Precheck.checkNotNull(o, "textView cannot be null");
        host = new TextViewHelper(o);
    }

    public BillingAdsHost(EditText o) {
        Precheck.checkNotNull(o, "editText cannot be null");
        host = new EditTextHelper(o);
    }


    @Override
    public void onResult(Object o) {
        ActivityResult result = (ActivityResult) o;
        BirthdayCountdownActivity activity = (BirthdayCountdownActivity) host;

        if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {

            Uri imageUri = result.getData().getData();
            // A null Uri inside an OK result is ignored without any toast.
            if (imageUri != null) {
                try {
                    Bitmap originalBitmap = MediaStore.Images.Media.getBitmap(activity.getContentResolver(), imageUri);
                    int flag = BirthdayCountdownActivity.DEFAULT_STATE;

                    // Define your desired maximum dimension
                    final int MAX_DIMENSION = 1000;

                    int width = originalBitmap.getWidth();
                    int height = originalBitmap.getHeight();
                    // The ratio keeps proportions: a 3000x2000 image has ratio 1.5, so it becomes
                    // 1000x666 after the int cast truncates 666.67.
                    float bitmapRatio = (float) width / (float) height;
                    if (width > height) {
                        width = MAX_DIMENSION;
                        height = (int) (width / bitmapRatio);
                    } else {
                        // Portrait and square images take this branch: 2000x3000 gives ratio 0.667
                        // and width 666, and a square becomes 1000x1000. Images smaller than 1000
                        // pixels are enlarged the same way.
                        height = MAX_DIMENSION;
                        width = (int) (height * bitmapRatio);
                    }
                    Bitmap resizedBitmap = Bitmap.createScaledBitmap(originalBitmap, width, height, true);
                    activity.binding.photoView.setImageBitmap(resizedBitmap);
                } catch (IOException e) {
                    AppUtils.showShortToast(activity, activity.getString(R.string.image_load_failed));
                }
            }
        } else {
            AppUtils.showShortToast(activity, activity.getString(R.string.no_image_received));
        }
    }


    /**
     * Does nothing unless the response code is 0. It starts a product details query for the
     * premium in-app product, then queries existing purchases, and every failure exit reports to
     * the same PurchasesResponseListener.
     */
    public void launchPurchaseFlow(BillingResult billingResult) {
        if (billingResult.responseCode != 0) return;

        // The host here is the instance the Activity constructor passed to startConnection; the
        // purchases listener below is tied to it.
        BillingAdsHost BillingAdsHost = (BillingAdsHost) host;
        // Build the product query for the premium in-app product.
        ProductQueryParams queryBuilder = new ProductQueryParams();
        Object[] productList = new Object[1];
        Os product = new Os();
        product.k = "forever_age_calculator_premium";
        product.l = "inapp";
        productList[0] = product.e();
        ArrayList products = new ArrayList<>(1);
        Object firstProduct = productList[0];
        Objects.requireNonNull(firstProduct);
        products.add(firstProduct);
        // The list is wrapped as unmodifiable before being handed over; the check below guards
        // only a missing list, not an empty one.
        queryBuilder.setProductList(Collections.unmodifiableList(products));
        if (queryBuilder.productList == null) {
            throw new IllegalArgumentException("Product list must be set to a non empty list.");
        }
        ProductQueryParams billingFlowParams = new ProductQueryParams(queryBuilder);

        // Product details results go to ProductDetailsListener(1); nothing waits for them before
        // the purchase query below starts.
        billingClient.queryProductDetails(billingFlowParams, new ProductDetailsListener(1));



        // Get the billing client instance
        PlayBillingClient localBillingClient = billingClient;
        // Every failure exit below delivers its result to this listener together with S_2.o.
        PurchasesResponseListener createManagedProductPurchaseNetworkCallback = new PurchasesResponseListener(BillingAdsHost, 3);
        PlayBillingClient billingClient2 = localBillingClient;
        // A client that is not ready reports SERVICE_DISCONNECTED at once, after logging it with 2
        // and 9, instead of queuing the query.
        if (!billingClient2.isReady()) {
            BillingResult result = BillingResults.SERVICE_DISCONNECTED;
            billingClient2.logResult(2, 9, result);
            y_2 m = B_2.l;
            createManagedProductPurchaseNetworkCallback.onPurchasesResponse(result, S_2.o);
            return;
        }
        if (TextUtils.isEmpty("inapp")) {
            o0_2.e("BillingClient", "Please provide a valid product type.");
            BillingResult result2 = BillingResults.INVALID_PRODUCT_TYPE;
            billingClient2.logResult(50, 9, result2);
            y_2 m2 = B_2.l;
            createManagedProductPurchaseNetworkCallback.onPurchasesResponse(result2, S_2.o);
            return;
        }
        // Run the purchases query in the background; null means it could not be started.
        final Object future = PlayBillingClient.runAsync(new QueryPurchasesTask(billingClient2, createManagedProductPurchaseNetworkCallback), 30000L, new Hm(billingClient2, 14, createManagedProductPurchaseNetworkCallback), billingClient2.uiHandler(), billingClient2.executor());
        if (future != null) {
            return;
        }
        // Reached only when runAsync returned null: the client's service error result is logged
        // and passed to the listener.
        BillingResult result4 = billingClient2.serviceErrorResult();
        billingClient2.logResult(25, 9, result4);
        y_2 m3 = B_2.l;
        createManagedProductPurchaseNetworkCallback.onPurchasesResponse(result4, S_2.o);
    }

    /**
     * Receives purchase updates; host must be the Activity.
     */
    public void onPurchasesUpdated(BillingResult b, List purchases) {
        Activity activity = (Activity) host;
        int responseCode = b.responseCode;

        // OK with a null list does nothing.
        if (responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (Purchase purchase : (List<Purchase>) purchases) {
                // Get a purchase token from the Purchase JSON data.
                JSONObject c = purchase.c;
                // A pending purchase (state 4) is not granted until it completes.
                if (c.optInt("purchaseState", 1) == 4) {
                    continue;
                }
                // Uses the "token" field when present and falls back to "purchaseToken" otherwise.
                String purchaseToken = c.optString("token", c.optString("purchaseToken"));

                // Store the purchase token to mark the user as premium.
                SharedPreferences prefs = activity.getSharedPreferences("ageForeverPrefs", Context.MODE_PRIVATE);
                // Storing under this key makes the Activity constructor skip billing setup on
                // later launches. With several non-pending purchases the last token written wins,
                // and the toast and scheduling run once per purchase.
                prefs.edit().putString("isAgeForeverUser", purchaseToken).apply();
                AppUtils.showShortToast(activity, "You're a VIP now!");
                scheduleVipMessages();
            }
        } else if (responseCode == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
            // The premium product is already owned.
            AppUtils.showShortToast(activity, "You're already a VIP!");
            // This path schedules the same messages but stores no token, so billing is set up
            // again on the next launch.
            scheduleVipMessages();
        } else if (responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
            // Handle an error caused by a user cancelling the purchase flow.
            AppUtils.showShortToast(activity, "You canceled the purchase");
        }
    }

    /**
     * Posts two RestartAppRunnable instances, with steps 0 and 1, to the main thread 2 and 5
     * seconds from now. Both receive this instance, and nothing here cancels them.
     */
    public void scheduleVipMessages() {
        Handler handler1 = new Handler(Looper.getMainLooper());
        handler1.postDelayed(new RestartAppRunnable(this, 0), 2000);

        Handler handler2 = new Handler(Looper.getMainLooper());
        handler2.postDelayed(new RestartAppRunnable(this, 1), 5000);
    }

    public void executeQueuedTransactions() {
        ((androidx.fragment.app.r_2) host).n.M();
    }

    @Override
    public void accept(Object o, Object o1) {
        BaseServiceClient typedGetter = (AppSetServiceClient) o;
        TaskSource taskCompletionSource = (TaskSource) o1;
            C5 service = (AppSetServiceProxy) typedGetter.getService();
            Parcel parcel = Parcel.obtain();

            try {
                parcel.writeInterfaceToken(service.m);
                int codecVersion = ParcelCodec.codecVersion;
                ParcelableRequest request = (ParcelableRequest) host;

                if (request == null) {
                    parcel.writeInt(0);
                } else {
                    parcel.writeInt(1);
                    request.writeToParcel(parcel, 0);
                }

                service.l.transact(1, parcel, (Parcel) null, 1);
            } catch (Throwable error) {
                // The parcel is recycled on the failure path as well as after success; the
                // throwable is rethrown unchanged, even when it is checked.
                parcel.recycle();
                throw rethrowUnchecked(error);
            }

            parcel.recycle();
            taskCompletionSource.task.setResult((Object) null);
    }

    /**
     * T is inferred as RuntimeException at the call site, so checked exceptions escape without a
     * throws clause. The method never returns; its return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable error) throws T {
        throw (T) error;
    }

    @Override
    public void onCloseMenu(MenuModel menu, boolean allMenusAreClosing) {
        // For a submenu, the whole tree is closed from its root first; the presenter's callback,
        // when set, is told in every case.
        if (menu instanceof SubMenuModel) ((SubMenuModel) menu).parentMenu.getRootMenu().close(false);
        PresenterCallback cb = ((ActionPresenter) host).callback;
        if (cb != null) {
            cb.onCloseMenu(menu, allMenusAreClosing);
        }
    }

    @Override
    public Object then(Task task) {
        Os os = (Os) host;

        if (!task.isSuccessful() && !task.canceled) {
            Exception exception = task.getException();
            if (exception instanceof ApiException) {
                int code = ((ApiException) exception).status.code;
                // These four status codes start a new request through the client held in the
                // host's l field and return that new task in place of the failed one.
                if (code == 43001 || code == 43002 || code == 43003 || code == 17) {
                    // Retry through the stored client for these status codes.
                    return ((AppSetIdClient)os.l).requestInfo();
                } else if (code == 43000) {
                    // Codes 43000 and 15 replace the failure with a plain Exception carrying a
                    // readable message; any other code returns the original task.
                    return TaskResults.forException(new Exception("Failed to get app set ID due to an internal error. Please try again later."));
                } else if (code == 15) {
                    return TaskResults.forException(new Exception("The operation to get app set ID timed out. Please try again later."));
                }
            }
        }
        return task;
    }

    @Override
    public void onResultReceived(int code, Serializable note) {
        String msg = "";

        switch (code) {
            case 7:
                msg = "RESULT_IO_EXCEPTION";
                break;
            case 6:
                msg = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 5:
                msg = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 4:
                msg = "RESULT_NOT_WRITABLE";
                break;
            case 3:
                msg = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 2:
                msg = "RESULT_ALREADY_INSTALLED";
                break;
            case 1:
                msg = "RESULT_INSTALL_SUCCESS";
                break;
            case 8:
                msg = "RESULT_PARSE_EXCEPTION";
                break;
            case 10:
                msg = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                msg = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
        }

        if (code == 6 || code == 7 || code == 8) {
            Log.e("ProfileInstaller", msg, (Throwable) note);
        } else {
            Log.d("ProfileInstaller", msg);
        }

        ((ProfileInstallReceiver)host).setResultCode(code);

    }

    /**
     * The list update callbacks pass positions and counts to the bridge's adapter unchanged, with
     * no offset applied.
     */
    @Override
    public void onInserted(int positionStart, int itemCount) {
        ((AdapterUpdateBridge) host).adapter.notifyRangeInserted(positionStart,itemCount);
    }


    @Override
    public void onMoved(int fromPosition, int toPosition) {
        ((AdapterUpdateBridge) host).adapter.notifyMoved(fromPosition,toPosition);
    }

    @Override
    public void onScrollStateChanged(int i) {

    }

    @Override
    public void onItemHoverExit(MenuModel menu, MenuItemModel item) {
        ((CascadingPopup) host).handler.removeCallbacksAndMessages(menu);
    }

    @Override
    public boolean onOpenSubMenu(MenuModel menu) {
        ActionPresenter decorView = ((ActionPresenter) host);

        if (menu == decorView.menu) {
            return false;
        } else {
            decorView.openSubMenuId = ((SubMenuModel) menu).item.itemId;
            PresenterCallback callback = decorView.callback;
            return callback != null ? callback.onOpenSubMenu(menu) : false;
        }
    }

    @Override
    public void onItemHoverEnter(MenuModel menu, MenuItemModel item) {
        CascadingPopup menuBuilder = (CascadingPopup) host;
        menuBuilder.handler.removeCallbacksAndMessages((Object) null);

        int hiddenPosition = -1;
        ArrayList shownInfos = menuBuilder.shownMenus;
        int index = 0;
        for(int count = shownInfos.size(); index < count; ++index) {
            if (menu == ((ShownMenuInfo) shownInfos.get(index)).menu) {
                hiddenPosition = index;
                break;
            }
        }

        if (hiddenPosition == -1) return;
        index = hiddenPosition + 1;
        // The entry after the hovered menu, if any: with shown menus [root, sub], hovering root
        // gives index 0 and next sub, while hovering sub gives null.
        ShownMenuInfo nextInfo = index < shownInfos.size() ? (ShownMenuInfo) shownInfos.get(index) : null;
        DelayedAction runnable = new DelayedAction(this, nextInfo, item, menu,8,false);

        // Posted 200 ms ahead with the menu as token, so onItemHoverExit on the same menu can
        // cancel it before it runs.
        menuBuilder.handler.postAtTime(runnable, menu, SystemClock.uptimeMillis() + 200L);
    }
    @Override
    public void dispatch() {
        ((androidx.fragment.app.Q_2) host).a();
    }

    @Override
    public void onDiagnosticReceived() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }


    @Override
    public void onRemoved(int positionStart, int itemCount) {
        ((AdapterUpdateBridge) host).adapter.notifyRangeRemoved(positionStart,itemCount);
    }

    @Override
    public void onChanged(int positionStart, int itemCount) {
        ((AdapterUpdateBridge) host).adapter.notifyRangeChanged(positionStart,itemCount);
    }

    @Override
    public void onPageSelected(int i) {

    }

    @Override
    public BaseKeyframeAnimation createValue() {
        List keyframes = (List) host;
        if (((Keyframe) keyframes.get(0)).isStatic()) {
            return new StaticKeyframeAnimation(1, keyframes);
        }
        return new InterpolatedKeyframeAnimation(keyframes);
    }

    @Override
    public O_2 u(Class modelClass, ViewModelExtras extras) {
        O_2 viewModel = null;
        ViewModelInitializer[] initializers = (ViewModelInitializer[]) this.host;

        for (ViewModelInitializer initializer : initializers) {
            if (Checks.areEqual(initializer.modelClass, modelClass)) {
                Object created = initializer.factory.invoke(extras);
                viewModel = created instanceof O_2 ? (O_2) created : null;
            }
        }
        if (viewModel == null) {
            throw new IllegalArgumentException("No initializer set for given class " + modelClass.getName());
        }
        return viewModel;
    }

    @Override
    public void onPageScrolled(int i, float v) {

    }

    @Override
    public List getKeyframes() {
        return (List) host;
    }

    @Override
    public boolean isStatic() {

        // Static only for exactly one keyframe that is itself static; an empty list returns false
        // without reaching get(0), thanks to the short-circuit.
        List list = (List) host;

        return list.size() == 1  && ((Keyframe) list.get(0)).isStatic();
    }

    @Override
    public WindowInsetsData onApplyWindowInsets(View view, WindowInsetsData insets) {
        FavoriteDialog dialog = ((FavoriteDialog) host);

        if (dialog.edgeToEdgeCallback != null) {
            dialog.behavior.removeBottomSheetCallback(dialog.edgeToEdgeCallback);
        }
        dialog.edgeToEdgeCallback = new EdgeToEdgeCallback(dialog.container, insets);
        dialog.edgeToEdgeCallback.applyTo(dialog.getWindow());
        BottomSheetBehavior bottomSheetBehavior = dialog.behavior;
        EdgeToEdgeCallback callback = dialog.edgeToEdgeCallback;
        bottomSheetBehavior.addBottomSheetCallback(callback);
        return insets;
    }

    /**
     * Stores the extras under the AdMobAdapter class name in the request's network extras; host
     * must be the AdRequestData made by the no-argument constructor.
     */
    public void applyAdMobExtras(Bundle adMobExtras) {
        AdRequestData adRequest = (AdRequestData) host;
        Class adapterClass = AdMobAdapter.class;
        adRequest.networkExtras.putBundle(adapterClass.getName(), adMobExtras);

        // Live ads on the emulator: stop treating it as a test device.
        if (adapterClass.equals(AdMobAdapter.class) && adMobExtras.getBoolean("_emulatorLiveAds")) {
            // When "_emulatorLiveAds" is true, the fixed id the no-argument constructor added is
            // taken back out of the test device list.
            adRequest.testDevices.remove("B3EEABB8EE11C2BE770B684D95219ECB");
        }
    }

}
