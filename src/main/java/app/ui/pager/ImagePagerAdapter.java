/*
 * Supplies ViewPager pages that each show one image, loaded with Glide from the string at that
 * position in the array; each page is inflated on demand, added to the container and removed when
 * the pager destroys it.
 */
package app.ui.pager;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.redstone.maps.house.lucky.block.R;

public class ImagePagerAdapter extends PagerAdapter {
    public String[] images;
    public Context context;

    public ImagePagerAdapter(String[] images, Context context){
        this.images = images;
        this.context=context;
    }

    @Override
    public int getCount() {
        // One page per array entry; a null array would throw here.
        return images.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as its key, so an identity check is enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_pager, container, false);
        ImageView imageView = view.findViewById(R.id.image_page);

        // Glide loads the image asynchronously and cross-fades it into the ImageView once ready.
        Glide.with(context).load(images[position])
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(imageView);
        // The adapter must attach the page itself, which is why inflate was called with
        // attachToRoot false.
        container.addView(view);

        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
