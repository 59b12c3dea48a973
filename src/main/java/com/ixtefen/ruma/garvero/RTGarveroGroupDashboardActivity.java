/*
 * Lists the garvero cards of one group, whose id and name come from the launching intent. onCreate
 * reads the extras and registers cardReceiver. onPostCreate builds the adapter and starts
 * LoadGroupGarveroCardsTask, and the receiver then shows the cards, an empty notice or a failure.
 * Garvero change broadcasts for the same group start a GarveroChangedTask under the same receiver
 * tag. Tapping join or view on a card opens the garvero screen for that card.
 */
package com.ixtefen.ruma.garvero;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import com.ixtefen.ruma.R;
import com.ixtefen.ruma.common.widget.DataLoadingView;
import com.ixtefen.ruma.framework.BaseActionActivity;
import com.ixtefen.ruma.framework.Navigator;
import com.ixtefen.ruma.framework.broadcast.ActionFilter;
import com.ixtefen.ruma.framework.broadcast.ActionReceiver;
import com.ixtefen.ruma.framework.broadcast.BroadcastEvent;
import com.ixtefen.ruma.framework.broadcast.BroadcastManager;
import com.ixtefen.ruma.widget.RTToolbar;
import com.logging.core.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * shows all the garvero for the group
 */
public class RTGarveroGroupDashboardActivity extends BaseActionActivity {

    /**
     * Set by RTGarveroGroupDashboardActivity_.onViewChanged once the content view is set, and null
     * before that; the same holds for dataLoadingView.
     */
    RecyclerView recyclerView;
    DataLoadingView dataLoadingView;
    CardAdapter cardAdapter;

    long groupId;
    String groupName;

    /**
     * Handles the card load results. It writes to cardAdapter, which exists only after setupShadow
     * runs in onPostCreate. On both success and failure it switches between the list and the
     * loading view.
     */
    ActionReceiver cardReceiver = new ActionReceiver() {

        @Override
        protected void onEvent(Context context, BroadcastEvent event) {
            switch (event.getAction()) {
                case "LoadGroupGarveroCardTask.ACTION_SUCCESS":
                    List<GarveroCardData> cards = (List<GarveroCardData>) event.getExtra("PARAM_DASHBOARD_CARDS");
                    cardAdapter.setCards(cards);
                    // Counted after setCards, so a result with no cards hides the list and shows
                    // the empty text rather than a blank list.
                    if (cardAdapter.getCardCount() == 0) {
                        recyclerView.setVisibility(View.INVISIBLE);
                        dataLoadingView.showEmpty(R.string.rt_no_garvero_in_this_group);
                    } else {
                        recyclerView.setVisibility(View.VISIBLE);
                        dataLoadingView.hide();
                    }
                    break;

                case "LoadGroupGarveroCardTask.ACTION_FAILED":
                    String error = event.getString("PARAM_ERROR_CODE");
                    recyclerView.setVisibility(View.INVISIBLE);
                    dataLoadingView.showFailed(error);
                    break;

                default:
                    break;
            }
        }
    };

    //only interested in garvero changed
    @Override
    protected void handleBroadcast(Intent intent) {
        super.handleBroadcast(intent);
        switch (intent.getAction()) {
            case "ACTION_GARVERO_CHANGED":
                // A missing group id reads as 0, so a broadcast for another group or without the
                // extra is ignored unless groupId itself is 0.
                if (intent.getLongExtra("PARAM_GROUP_ID", 0) == groupId) {
                    long garveroId = intent.getLongExtra("GARVERO_ID", 0);
                    long garveroVersion = intent.getLongExtra("GARVERO_VERSION", 0);
                    // Runs under cardReceiver's tag, the same tag the initial load in onPostCreate
                    // uses.
                    taskExecutor.execute(new GarveroChangedTask(groupId, garveroId, garveroVersion), cardReceiver.getTag());
                }
                break;
        }
    }

    /**
     * Listens for success and failure of the card load. It is registered in onCreate and removed
     * in onDestroy.
     */
    private void registerCardReceiver() {
        ActionFilter filter = new ActionFilter();
        filter.addAction("LoadGroupGarveroCardTask.ACTION_SUCCESS");
        filter.addAction("LoadGroupGarveroCardTask.ACTION_FAILED");
        BroadcastManager.getInstance(getApplicationContext()).register(cardReceiver, filter);
    }

    @Override
    protected void registerKickListener() {
        super.registerKickListener();
        // Subscribes to garvero change broadcasts along with the kick listener. handleBroadcast
        // then filters them by group.
        registerReceiver("ACTION_GARVERO_CHANGED");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The name is kept for the toolbar title built in setupToolbar.
        groupId = getIntent().getExtras().getLong("EXTRA_GROUP_ID");
        groupName = getIntent().getExtras().getString("EXTRA_GROUP_NAME");

        registerCardReceiver();
    }

    @Override
    protected View createContentView(Bundle savedInstanceState) {
        return getLayoutInflater().inflate(R.layout.rt_activity_group_dashboard, null);
    }


    @Override
    protected void setupToolbar(RTToolbar toolbar) {
        toolbar.setTitle(String.format(getString(R.string.rt_garvero_group_dashboard_title), groupName));
        toolbar.setNavigationIcon(R.drawable.rumatalk_button_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Must run before the load starts, since cardReceiver writes to the cardAdapter it
        // creates.
        setupShadow();
        // The list stays hidden behind the loading indicator until cardReceiver gets a result.
        recyclerView.setVisibility(View.INVISIBLE);
        dataLoadingView.showLoading();
        taskExecutor.execute(new LoadGroupGarveroCardsTask(groupId), cardReceiver.getTag());
    }

    @Override
    protected void onDestroy() {
        // The receiver is removed first, before the base class tears down.
        BroadcastManager.getInstance(this).unregister(cardReceiver);
        super.onDestroy();
    }

    void setupShadow() {
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Starts with an empty list; cards arrive later through setCards in cardReceiver.
        cardAdapter =
                new CardAdapter(new ArrayList<>(), this, locale, 1, cardListener);
        recyclerView.setAdapter(cardAdapter);
    }

    private CardActionListener cardListener = new CardActionListener() {
        @Override
        public void onCardAction(BroadcastEvent event) {
            GarveroCardData data = (GarveroCardData) event.getExtra("PARAM_CARD_UI_DATA");
            // Events without card data are dropped without logging.
            if (data != null) {
                switch (event.getAction()) {
                    // Join and view both open the garvero screen for the card's id and type.
                    case "ACTION_JOIN":
                        startActivity(Navigator.GarveroCardIntents.buildGarveroIntent(data.garveroId, null, data.garveroType));
                        break;

                    case "ACTION_VIEW":
                        startActivity(Navigator.GarveroCardIntents.buildGarveroIntent(data.garveroId, null, data.garveroType));
                        break;

                    default:
                        // Any other card action is only logged.
                        Logger.log("Unhandle garvero card item event:" + event.getAction());
                        break;
                }
            }
        }
    };
}
