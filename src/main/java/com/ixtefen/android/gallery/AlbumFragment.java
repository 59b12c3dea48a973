/*
 * Fragment showing albums in a two-column RecyclerView grid. Each cell holds a cover image and a
 * title. The view is inflated in onCreateView and the adapter is built in onViewCreated. setAlbums
 * only stores the given list reference and refreshes, so it must run after onViewCreated. Tapping
 * a cover reports its AlbumInfo to the listener set through setListener, if there is one.
 */
package com.ixtefen.android.gallery;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixtefen.ruma.R;
import com.ixtefen.ruma.common.util.CollectionUtils;
import com.ixtefen.ruma.common.util.Dimens;
import com.squareup.picasso.Callback;

import java.util.ArrayList;

public class AlbumFragment extends Fragment {

    private RecyclerView recyclerView;
    private AlbumAdapter adapter;

    private AlbumCallbacks.OnAlbumClickListener listener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout's root must be a RecyclerView. It is inflated with no parent, so it gets no
        // layout params from the container.
        recyclerView = (RecyclerView) inflater.inflate(R.layout.fragment_album, null);
        return recyclerView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Two spans, which onBindViewHolder relies on to tell left cells from right cells by even
        // or odd position.
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 2);
        recyclerView.setLayoutManager(manager);
        adapter = new AlbumAdapter();
        recyclerView.setAdapter(adapter);

        adapter.notifyDataSetChanged();
    }

    public void setListener(AlbumCallbacks.OnAlbumClickListener listener) {
        this.listener = listener;
    }

    public void setAlbums(ArrayList<AlbumInfo> albumInfos) {
        adapter.setAlbums(albumInfos);
        // adapter is null until onViewCreated runs, so calling this earlier throws a
        // NullPointerException.
        adapter.notifyDataSetChanged();
    }

    private class AlbumAdapter extends RecyclerView.Adapter<AlbumViewHolder> {

        /**
         * The list passed in from outside, not a copy. Later changes to it appear only after the
         * next notify.
         */
        ArrayList<AlbumInfo> albums;

        public void setAlbums(ArrayList<AlbumInfo> albums) {
            this.albums = albums;
        }

        @Override
        public AlbumViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.album_cover, null);
            // Square cells half of Dimens.itemSize on each side, with integer division. For
            // example, an itemSize of 721 gives 360 by 360.
            v.setLayoutParams(new RecyclerView.LayoutParams(Dimens.itemSize / 2, Dimens.itemSize / 2));
            return new AlbumViewHolder(v);
        }

        @Override
        public void onBindViewHolder(AlbumViewHolder holder, int position) {
            AlbumInfo info = albums.get(position);
            // In the two-column grid, even positions are the left column and get spacing on the
            // right. Odd positions get it on the left, so the gap between columns is twice the
            // horizontal spacing. For example, position 3 sits on the right with left padding.
            if (position % 2 == 0) {
                holder.applyPadding(0, 0, Dimens.GridSpacing.horizontal, Dimens.GridSpacing.vertical);
            } else {
                holder.applyPadding(Dimens.GridSpacing.horizontal, 0, 0, Dimens.GridSpacing.vertical);
            }
            holder.bind(info);
        }

        @Override
        public int getItemCount() {
            // Reports 0 when CollectionUtils.isEmpty accepts the list, which covers the state
            // before any setAlbums call.
            return CollectionUtils.isEmpty(albums) ? 0 : albums.size();
        }
    }

    private class AlbumViewHolder extends RecyclerView.ViewHolder {

        private ViewGroup infoGroup;

        private TextView infoText;
        private ImageView coverImage;

        private View rootView;

        public AlbumViewHolder(View itemView) {
            super(itemView);

            rootView = itemView;

            infoText = (TextView) itemView.findViewById(R.id.tv_album_info);
            coverImage = (ImageView) itemView.findViewById(R.id.img_album_cover);
            infoGroup = (ViewGroup) itemView.findViewById(R.id.group_album_info);
        }

        public void applyPadding(int left, int top, int right, int bottom) {
            rootView.setPadding(left, top, right, bottom);
        }

        public void bind(final AlbumInfo info) {
            infoText.setText(info.getTitle());
            // The info group becomes visible whether the cover loads or fails.
            ImageLoader.load(info, coverImage, new Callback() {
                @Override
                public void onSuccess() {
                    infoGroup.setVisibility(View.VISIBLE);
                }

                @Override
                public void onError(Exception e) {
                    infoGroup.setVisibility(View.VISIBLE);
                }
            });
            // Set again on each bind so a recycled holder reports its current album. listener is
            // read at click time, so a listener set later still receives clicks.
            coverImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null)
                        listener.onAlbumClick(info);
                }
            });
        }
    }
}
