package com.ralderel.fragments.imageFragment;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.ralderel.RaldeRelApplication;
import com.ralderel.model.Style;
import com.ralderel.webservice.model.response.FileGallery;

import java.util.List;

/**
 * One page per gallery image, each loaded from the server by its file guid at the size the share
 * action downloads (1080).
 */
public class ImagesPagerAdapter extends PagerAdapter {

    private static final int MAX_RESOLUTION = 1080;

    private final Context context;
    private final List<FileGallery> images;

    /**
     * ImageFragment passes its style too, but a page is only the picture, so no colour or font of
     * the style is used.
     */
    public ImagesPagerAdapter(Context context, List<FileGallery> images, Style style) {
        this.context = context;
        this.images = images;
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView imageView = new ImageView(context);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        RaldeRelApplication.loadImage(context, images.get(position).getFileGuid(), imageView, MAX_RESOLUTION);
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
