package app.ui.pager;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.redstone.maps.house.lucky.block.R;

import g.f.a.i_2;

public class ImagePagerAdapter extends f.a0.a.a {
    public String[] images;
    public Context context;

    public ImagePagerAdapter(String[] images, Context context){
        this.images = images;
        this.context=context;
    }

    @Override
    public int a() {
        return images.length;
    }

    @Override
    public boolean a(View view, Object object) {
        return view == ((LinearLayout)object);
    }

    @Override
    public Object a(ViewGroup container, int position) {

        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_pager, container, false);
        ImageView imageView = view.findViewById(R.id.image_page);

        i_2<Drawable> se = g.f.a.b.d(context).a(images[position]);
        se.a(g.f.a.n.r.f.c.e());
        se.a(imageView);
        ((ViewPager) container).addView(view);

        return view;
    }

    @Override
    public void a(ViewGroup container, int position, Object object) {
        ((ViewPager) container).removeView((LinearLayout) object);
    }
}
