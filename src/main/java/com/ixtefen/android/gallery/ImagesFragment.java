/*
 * Shows an album's images as a three-column grid of square thumbnails. onCreateView inflates the
 * RecyclerView, and onViewCreated attaches a GridLayoutManager and the adapter, so setAlbum,
 * setImages and refresh only work after the view exists. Each bound holder loads its thumbnail
 * through ImageLoader and reports taps to clickListener with the album and position. In selection
 * mode it also wires its checkbox to the shared selector. selectionMode, selector and
 * clickListener are read at bind time, so refresh rebinds the cells after they change.
 */
package com.ixtefen.android.gallery;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.ixtefen.android.gallery.AlbumCallbacks.ImageClickListener;
import com.ixtefen.android.gallery.AlbumCallbacks.ImageSelector;
import com.ixtefen.ruma.R;
import com.ixtefen.ruma.common.util.CollectionUtils;
import com.ixtefen.ruma.common.util.Dimens;
import com.squareup.picasso.Callback;

import java.util.ArrayList;

public class ImagesFragment extends Fragment {
    private RecyclerView recyclerView;
    private GridLayoutManager layoutManager;
    private ImageAdapter adapter;
    private ImageClickListener clickListener;
    private boolean selectionMode = false;

    private ImageSelector selector;

    private AlbumInfo album;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so the layout's root must itself be the RecyclerView for this
        // cast to succeed.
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
        // The column count of 3 must match the position % 3 padding rule in bindImage and the
        // Dimens.width / 3 cell size in createHolder.
        layoutManager = new GridLayoutManager(getActivity(), 3);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new ImageAdapter();
        recyclerView.setAdapter(adapter);
    }

    public void setSelectionMode(boolean selectionMode) {
        this.selectionMode = selectionMode;
    }

    public void setImages(ArrayList<ImageInfo> images) {
        adapter.setImages(images);
        adapter.notifyDataSetChanged();
    }

    /**
     * Rebinds every bound holder, so changes to selectionMode or the selector's state show without
     * replacing the list.
     */
    public void refresh() {
        adapter.notifyDataSetChanged();
    }

    public void setClickListener(ImageClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setSelector(ImageSelector selector) {
        this.selector = selector;
    }

    private class ImageAdapter extends RecyclerView.Adapter<ImageViewHolder> {

        private ArrayList<ImageInfo> images;

        public void setImages(ArrayList<ImageInfo> images) {
            this.images = images;
        }

        @Override

        public ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(ImageViewHolder holder, int position) {
            bindImage(holder, position);
        }

        @Override
        public int getItemCount() {
            return CollectionUtils.isEmpty(images) ? 0 : images.size();
        }

        public ImageViewHolder createHolder(ViewGroup parent, int viewType) {
            // With a null parent the XML layout params are dropped, which is why explicit params
            // are set next.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.album_image, null);
            // square cells, a third of the screen width each
            view.setLayoutParams(new RecyclerView.LayoutParams(Dimens.width / 3, Dimens.width / 3));
            return new ImageViewHolder(view);
        }

        public void bindImage(ImageViewHolder holder, final int position) {
            holder.bind(images.get(position), position);
            // position % 3 is the column. For example, position 7 gives 1, the middle column,
            // padded on both sides. The left column gets no left padding and the right column no
            // right padding, so the outer cells sit flush with the grid edges.
            if (position % 3 == 0) {
                holder.setPadding(0, 0, Dimens.GridSpacing.edge, Dimens.GridSpacing.bottom);
            } else if (position % 3 == 1) {
                holder.setPadding(Dimens.GridSpacing.middle, 0, Dimens.GridSpacing.middle, Dimens.GridSpacing.bottom);
            } else if (position % 3 == 2) {
                holder.setPadding(Dimens.GridSpacing.edge, 0, 0, Dimens.GridSpacing.bottom);
            }
        }
    }

    private class ImageViewHolder extends RecyclerView.ViewHolder {
        private ImageView imageView;
        private CheckBox checkBox;

        public ImageViewHolder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.imageView);
            checkBox = (CheckBox) itemView.findViewById(R.id.checkbox);
        }

        public void setPadding(int left, int top, int right, int bottom) {
            imageView.setPadding(left, top, right, bottom);
        }

        public void bind(final ImageInfo info, final int position) {
            // Holders are reused, so the checkbox is hidden first and shown again only once this
            // image has loaded in selection mode.
            checkBox.setVisibility(View.GONE);
            ImageLoader.load(info, imageView, new Callback() {
                @Override
                public void onSuccess() {
                    if (selectionMode) {
                        checkBox.setVisibility(View.VISIBLE);
                    } else {
                        checkBox.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onError(Exception e) {
                    checkBox.setVisibility(View.GONE);
                }
            });

            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickListener != null) {
                        // The album field is read at click time while position is fixed at bind
                        // time, so setAlbum is the path that keeps the two consistent.
                        clickListener.onImageClick(album, position);
                    }
                }
            });
            if (selectionMode) {
                if (selector != null) {
                    boolean selected = selector.isSelected(info);
                    checkBox.setChecked(selected);
                }
                checkBox.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (selector != null) {
                            //if already selected
                            if (selector.isSelected(info)) {
                                selector.deselect(info);
                            } else {
                                boolean selected = selector.select(info);
                                checkBox.setChecked(selected);
                            }
                        }
                        if (clickListener != null) {
                            clickListener.onCheckClick(info);
                        }
                    }
                });
            }
        }
    }

    public void setAlbum(AlbumInfo album) {
        this.album = album;
        // album must be non-null. It is kept for click reports and its image list is handed to the
        // adapter.
        setImages(album.getImages());
    }
}
