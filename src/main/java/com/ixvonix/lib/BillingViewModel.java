package com.ixvonix.lib;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryPurchasesParams;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The user's purchases from Google Play. billingState tells whether the user owns a
 * subscription, once the store has answered; billingEvent carries the connection's and the
 * purchase flows' events; earnedHints the hints of each hint pack used up.
 */
public final class BillingViewModel extends AndroidViewModel implements BillingClientStateListener, PurchasesUpdatedListener {
    public final MutableLiveData<Boolean> billingState = new MutableLiveData<>();
    public final MutableLiveData<String> billingEvent = new MutableLiveData<>();
    public final MutableLiveData<Integer> earnedHints = new MutableLiveData<>();
    /** What a hint or diamond pack's product id says it holds: "_12hints", "_600diamonds_20hints". */
    private static final Pattern PACK_CONTENT = Pattern.compile("_(\\d+)(hints|diamonds)");
    private final BillingClient billingClient;

    public BillingViewModel(Application application) {
        super(application);
        this.billingClient = BillingClient.newBuilder(application).setListener(this).enablePendingPurchases().build();
        this.billingClient.startConnection(this);
    }

    /** Whether the user owned a subscription when the store last answered. */
    public static boolean isPurchased(Context context) {
        return AppHelper.getBooleanPrefWithContext(context, "prefIsSubscribed", false);
    }

    /** Whether the user owned a subscription when the store last answered. */
    public boolean isSubscribed() {
        return AppHelper.getBooleanPref("prefIsSubscribed", false);
    }

    /** Whether the user owned a remove-ads pack when the store last answered. */
    public static boolean hasRemovedAds(Context context) {
        return AppHelper.getBooleanPrefWithContext(context, "prefHasRemovedAds", false);
    }

    /** Whether the user owned unlimited hints when the store last answered. */
    public boolean hasUnlimitedHints() {
        return AppHelper.getBooleanPref("prefHasUnlimitedHints", false);
    }

    @Override
    public void onBillingSetupFinished(BillingResult result) {
        if (result.getResponseCode() != BillingClient.BillingResponseCode.OK) {
            this.billingEvent.setValue("unavailable");
            return;
        }
        this.billingEvent.setValue("connected");
        queryPurchases();
    }

    private void queryPurchases() {
        QueryPurchasesParams params = QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build();
        this.billingClient.queryPurchasesAsync(params, (result, purchases) -> {
            boolean subscribed = false;
            for (Purchase purchase : purchases) {
                subscribed |= purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED;
            }
            AppHelper.putBooleanPref("prefIsSubscribed", subscribed);
            this.billingState.setValue(subscribed);
        });
        QueryPurchasesParams inappParams = QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build();
        this.billingClient.queryPurchasesAsync(inappParams, (result, purchases) -> {
            boolean unlimitedHints = false;
            boolean removedAds = false;
            for (Purchase purchase : purchases) {
                for (String product : purchase.getProducts()) {
                    boolean bought = purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED;
                    unlimitedHints |= bought && AppHelper.isUnlimitedHintsSku(product);
                    removedAds |= bought && AppHelper.isRemoveAdsSku(product);
                    if (bought && AppHelper.getConsumableSkus().contains(product) && PACK_CONTENT.matcher(product).find()) {
                        consume(purchase, product);
                    }
                }
            }
            AppHelper.putBooleanPref("prefHasUnlimitedHints", unlimitedHints);
            AppHelper.putBooleanPref("prefHasRemovedAds", removedAds);
        });
    }

    /** Uses up a bought hint or diamond pack and adds the hints and diamonds its product id gives. */
    private void consume(Purchase purchase, String product) {
        ConsumeParams params = ConsumeParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build();
        this.billingClient.consumeAsync(params, (result, token) -> {
            if (result.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                return;
            }
            int hints = 0;
            int diamonds = 0;
            for (Matcher matcher = PACK_CONTENT.matcher(product); matcher.find(); ) {
                if ("hints".equals(matcher.group(2))) {
                    hints += Integer.parseInt(matcher.group(1));
                } else {
                    diamonds += Integer.parseInt(matcher.group(1));
                }
            }
            AppHelper.putIntPref(AppHelper.getPrefs().getInt("prefRewardHintCount", 0) + hints, "prefRewardHintCount");
            AppHelper.putIntPref(AppHelper.getPrefs().getInt("prefDiamondCount", 0) + diamonds, "prefDiamondCount");
            if (hints > 0) {
                this.earnedHints.setValue(hints);
            }
        });
    }

    /** Starts the store's purchase flow for the item; its end comes as a billing event. */
    /** Kotlin's defaults form of the purchase: the product by its id and type. */
    public static void launchPurchase(BillingViewModel model, Activity activity, String productId, String type, String offerToken, int defaults) {
        model.launchPurchase(activity, new PurchaseItem(productId, type, null));
    }

    public void launchPurchase(Activity activity, PurchaseItem item) {
        BillingFlowParams params = BillingFlowParams.newBuilder().setProduct(item.productId, item.type).build();
        this.billingClient.launchBillingFlow(activity, params);
    }

    @Override
    public void onBillingServiceDisconnected() {
        this.billingEvent.setValue("disconnected");
    }

    @Override
    public void onPurchasesUpdated(BillingResult result, List<Purchase> purchases) {
        if (result.getResponseCode() != BillingClient.BillingResponseCode.OK || purchases == null) {
            this.billingEvent.setValue("purchase_canceled");
            return;
        }
        this.billingEvent.setValue("purchased");
        queryPurchases();
    }

    @Override
    protected void onCleared() {
        this.billingClient.endConnection();
    }
}
