/*
 * Shows a list of images as full-screen pages that the user swipes between. onCreateView builds a
 * ViewPager whose adapter creates one PageView for each page it instantiates. Each PageView
 * inflates the page layout, wires either the selection checkbox or long-press handling, and starts
 * a Picasso load into a Target it keeps. The fragment's selection mode, selector and listeners are
 * copied into a PageView only when that page is instantiated, so they should be set before pages
 * are built. setImages, setCurrentItem and getCurrentItem use the adapter and pager, so
 * onCreateView must have run first.
 */
package com.ixtefen.android.gallery;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.ixtefen.android.gallery.GTouchImageView.OnTapListener;
import com.ixtefen.android.gallery.AlbumCallbacks.ImageClickListener;
import com.ixtefen.android.gallery.AlbumCallbacks.ImageSelector;
import com.ixtefen.ruma.R;
import com.ixtefen.ruma.common.util.CollectionUtils;
import com.ixtefen.ruma.common.util.Dimens;
import com.ixtefen.ruma.widget.BitmapDecoder;
import com.pnikosis.materialishprogress.ProgressWheel;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Target;

import java.util.ArrayList;

public class ImageViewFragment extends Fragment {
    private ViewPager viewPager;

    private ImagePagerAdapter adapter;
    private int currentItem;
    /**
     * Copied into each page when it is instantiated, so a change reaches only pages created
     * afterwards.
     */
    private boolean selectionMode = false;

    private ImageSelector selector;

    private ImageClickListener clickListener;

    private OnTapListener tapListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The pager is built in code and is itself the fragment's root view. The adapter is
        // created only here, so calling setImages before this point would dereference a null
        // adapter.
        viewPager = new ViewPager(getActivity());
        adapter = new ImagePagerAdapter();
        viewPager.setAdapter(adapter);
        return viewPager;
    }

    public void setSelectionMode(boolean selection) {
        this.selectionMode = selection;
    }

    public void setSelector(ImageSelector selector) {
        this.selector = selector;
    }

    public void setClickListener(ImageClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setTapListener(OnTapListener tapListener) {
        this.tapListener = tapListener;
    }

    /**
     * The adapter keeps the given list reference. notifyDataSetChanged makes the pager ask
     * getCount again, but with the default getItemPosition already instantiated pages keep their
     * old content.
     */
    public void setImages(ArrayList<ImageInfo> images) {
        adapter.setImages(images);
        adapter.notifyDataSetChanged();
    }

    /**
     * Passing false jumps straight to the page without the smooth-scroll animation.
     */
    public void setCurrentItem(int currentItem) {
        this.currentItem = currentItem;
        viewPager.setCurrentItem(currentItem, false);
    }

    public int getCurrentItem() {
        return viewPager.getCurrentItem();
    }

    class ImagePagerAdapter extends PagerAdapter {
        private ArrayList<ImageInfo> images;

        public void setImages(ArrayList<ImageInfo> images) {
            this.images = images;
        }

        @Override
        public int getCount() {
            // A null or empty list yields zero pages, so instantiateItem is never reached before
            // images are set.
            return CollectionUtils.isEmpty(images) ? 0 : images.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the PageView as the page key, not the View, so the match
            // compares against the PageView's inflated root.
            return view == ((PageView) object).getView();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageInfo image = images.get(position);
            // The setters must run before bind, because bind reads info, selectionMode, selector
            // and both listeners while wiring handlers and starting the load.
            PageView pv = new PageView().setInfo(image)
                    .setSelectionMode(selectionMode)
                    .setClickListener(clickListener)
                    .setSelector(selector)
                    .setTapListener(tapListener)
                    .bind(container);
            // bind inflates with attachToRoot false, so the adapter has to add the page to the
            // container itself.
            container.addView(pv.getView());
            return pv;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            PageView pv = (PageView) object;
            // recycle cancels the pending Picasso request and clears the drawable before the page
            // leaves the container, so a late result is not delivered to a discarded page.
            pv.recycle();
            container.removeView(pv.getView());
        }
    }

    static class PageView {
        private Context context;
        private View view;
        private GTouchImageView imageView;
        private CheckBox checkBox;
        private ProgressWheel progressWheel;

        private ImageInfo info;
        /**
         * Picasso holds a Target only weakly, so this field keeps the anonymous target alive until
         * the load finishes.
         */
        private Target target;

        private boolean selectionMode;
        private ImageSelector selector;

        private ImageClickListener clickListener;
        private OnTapListener tapListener;

        public PageView setInfo(ImageInfo info) {
            this.info = info;
            return this;
        }

        public PageView setSelectionMode(boolean selectionMode) {
            this.selectionMode = selectionMode;
            return this;
        }

        public PageView setSelector(ImageSelector selector) {
            this.selector = selector;
            return this;
        }

        public PageView setClickListener(ImageClickListener clickListener) {
            this.clickListener = clickListener;
            return this;
        }

        public PageView setTapListener(OnTapListener tapListener) {
            this.tapListener = tapListener;
            return this;
        }

        public PageView bind(ViewGroup container) {
            context = container.getContext();
            view = LayoutInflater.from(container.getContext()).inflate(R.layout.fragment_image, container, false);
            imageView = (GTouchImageView) view.findViewById(R.id.imageView);
            imageView.setOnTapListener(tapListener);
            checkBox = (CheckBox) view.findViewById(R.id.checkbox);
            progressWheel = (ProgressWheel) view.findViewById(R.id.gallery_progress_wheel);
            // The branches are exclusive. In selection mode the checkbox drives selection and
            // there is no long-press handler; otherwise a long press on the image is reported to
            // clickListener.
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
                        // The listener is notified after the selector state has changed, whichever
                        // branch ran.
                        if (clickListener != null) {
                            clickListener.onCheckClick(info);
                        }
                    }
                });
            } else {
                imageView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        if (clickListener != null) {
                            clickListener.onImageLongClick(info);
                            return true;
                        }
                        // Returning false when there is no listener leaves the long press
                        // unconsumed.
                        return false;
                    }
                });
            }
            loadImage(container.getContext());
            return this;
        }

        private void loadImage(Context context) {
            // The local thumbnail is decoded on the calling thread. If it decodes, it becomes
            // Picasso's placeholder and the spinner is hidden; if not, the spinner shows until the
            // target reports success or failure.
            Bitmap thumbnail = BitmapDecoder.decode(info.getThumbnailPath());

            RequestCreator requestCreator = Picasso.get()
                    .load(info.getUrl());
            if (thumbnail != null) {
                BitmapDrawable thumbnailDrawable = new BitmapDrawable(context.getResources(), thumbnail);
                requestCreator.placeholder(thumbnailDrawable);
                progressWheel.setVisibility(View.GONE);
            } else {
                progressWheel.setVisibility(View.VISIBLE);
            }
            // The image's own size is used only when both dimensions are positive. For example,
            // width 800 and height 0 falls back to Dimens.width and Dimens.height.
            if (info.getWidth() > 0 && info.getHeight() > 0) {
                requestCreator.resize(info.getWidth(), info.getHeight());
            } else {
                requestCreator.resize(Dimens.width, Dimens.height);
            }

            target = new Target() {
                @Override
                public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                    // The checkbox appears only after the full image arrives, and only in
                    // selection mode, so the user cannot select a page that is still loading or
                    // has failed.
                    if (selectionMode) {
                        checkBox.setVisibility(View.VISIBLE);
                    } else {
                        checkBox.setVisibility(View.GONE);
                    }
                    imageView.setImageBitmap(bitmap);
                    progressWheel.setVisibility(View.GONE);
                }

                @Override
                public void onBitmapFailed(Exception e, Drawable errorDrawable) {
                    progressWheel.setVisibility(View.GONE);
                    imageView.setImageResource(R.drawable.image_error);
                    checkBox.setVisibility(View.GONE);
                }

                @Override
                public void onPrepareLoad(Drawable placeHolderDrawable) {
                    imageView.setImageDrawable(placeHolderDrawable);
                    checkBox.setVisibility(View.GONE);
                    // With no URL, the error image is shown at once and the spinner is hidden,
                    // rather than leaving the placeholder up.
                    if (info.getUrl() == null) {
                        progressWheel.setVisibility(View.GONE);
                        imageView.setImageResource(R.drawable.image_error);
                    }

                }
            };
            // centerInside needs the resize set above. onlyScaleDown keeps images smaller than
            // those bounds at their own size instead of enlarging them.
            requestCreator.centerInside().onlyScaleDown().into(target);
        }

        /**
         * Runs when the pager destroys the page. Clearing the drawable drops the view's reference
         * to the bitmap, and cancelling stops the target from receiving a late result.
         */
        public void recycle() {
            if (imageView != null) {
                imageView.setImageDrawable(null);
            }
            if (target != null) {
                Picasso.get().cancelRequest(target);
            }
        }

        public View getView() {
            return view;
        }
    }
}
