/*
 * Lists candidate members in a two-column grid, each cell showing the formatted total amount, name
 * and thumbnail avatar. Tapping a cell opens the congratulation screen for that member and closes
 * this one. The fields are read here but filled elsewhere before onPostCreate builds the adapter.
 */
package com.ixtefen.ruma.garvero.setwinner;

import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixtefen.ruma.R;
import com.ixtefen.ruma.common.image.AvatarUriHelper;
import com.ixtefen.ruma.util.ViewUtils;
import com.ixtefen.ruma.framework.BaseActionActivity;
import com.ixtefen.ruma.protocol.data.GarveroMemberInfo;
import com.ixtefen.ruma.widget.RTRoundImageView;
import com.ixtefen.ruma.widget.RTTextView;
import com.ixtefen.ruma.widget.RTToolbar;

public class RTGarveroChooseWinnerActivity extends BaseActionActivity {
    long garveroId;
    String garveroName;
    int sequenceId;
    /**
     * May be null; the adapter then reports zero items.
     */
    GarveroMemberInfo[] candidates;
    /**
     * Total saving before a winner is picked; the winner's amount is subtracted from it when
     * navigating.
     */
    double saving;
    RecyclerView winnersList;

    @Override
    protected void setupToolbar(RTToolbar toolbar) {
        toolbar.setTitle(R.string.rt_garvero_choose_winner);
        toolbar.setNavigationIcon(R.drawable.rumatalk_button_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toolbar navigation goes through onBackPressed, the same path as the system back
                // key.
                onBackPressed();
            }
        });
    }

    @Override
    protected View createContentView(Bundle savedInstanceState) {
        return getLayoutInflater().inflate(R.layout.rt_activity_garvero_choose_winner, null);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        ChooseWinnerAdapter adapter = new ChooseWinnerAdapter();
        winnersList.setAdapter(adapter);
        // Two columns, so cells fill the grid two per row.
        winnersList.setLayoutManager(new GridLayoutManager(this, 2));
    }

    /**
     * sequenceId is sent as the turn, and the saving sent on is the remainder: a saving of 1000.0
     * with a member amountTotal of 250.0 passes 750.0.
     */
    private void navigateToCongratulate(GarveroMemberInfo member) {
        // the congratulation screen hands its result on to this screen's caller
        RTCongratulateWinnerActivity_.newIntentBuilder(this)
                .withGarveroName(garveroName)
                .withGarveroId(garveroId)
                .withWinner(member)
                .withTurn(sequenceId)
                .withSaving(saving - member.amountTotal)
                .flags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
                .start();

        // Finishing right after the start lets the forwarded result skip this screen, and back
        // from the next screen cannot return here.
        finish();
    }

    private class ChooseWinnerAdapter extends RecyclerView.Adapter<WinnerViewHolder> {

        @Override
        public void onBindViewHolder(WinnerViewHolder holder, final int position) {
            holder.amountText.setText(ViewUtils.formatAmount(RTGarveroChooseWinnerActivity.this,
                    candidates[position].amountTotal, localeProvider.getLocale()).toString());
            holder.nameText.setText(candidates[position].name);

            // Uses the thumbnail URI, with the group icon as placeholder.
            AvatarUriHelper.loadImage(AvatarUriHelper.getThumbnailUri(candidates[position].avatarUrl),
                    R.drawable.rumatalk_default_group_icon, holder.avatarImage);

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    navigateToCongratulate(candidates[position]);
                }
            });
        }

        @Override
        public WinnerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new WinnerViewHolder(LayoutInflater.from(RTGarveroChooseWinnerActivity.this).inflate(
                    R.layout.rt_grid_item_garvero_choose_winner, parent, false));
        }

        @Override
        public int getItemCount() {
            // A null array renders an empty grid instead of throwing.
            return candidates == null ? 0 : candidates.length;
        }
    }

    private class WinnerViewHolder extends RecyclerView.ViewHolder {
        private RTTextView amountText;
        private RTTextView nameText;
        private RTRoundImageView avatarImage;

        /**
         * The three views are looked up once per holder, so binding does not search the item
         * layout again.
         */
        private WinnerViewHolder(View itemView) {
            super(itemView);

            amountText = (RTTextView) itemView.findViewById(R.id.rt_tv_item_amount);
            nameText = (RTTextView) itemView.findViewById(R.id.rt_tv_item_name);
            avatarImage = (RTRoundImageView) itemView.findViewById(R.id.rt_iv_item_picture);
        }
    }
}
