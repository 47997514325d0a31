/*
 * Shows the images of one asset folder as swipeable pages with a step counter, previous/next
 * buttons and a banner ad. onCreate reads the folder name and start page from the launching
 * intent, lists that folder's asset files into a static array, and hands it to TouchImageAdapter,
 * which decodes each page's image from assets when the pager asks for it. A page listener and the
 * two buttons keep the step label and current page in step, using an image count held in a static
 * field.
 */
package com.galrilio.learntodraw.boruto.leknopo;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class ViewPager_Activity extends Activity {
    /**
     * Number of asset files in the folder; set in onCreate after the adapter is attached, then
     * read by the label and the next button.
     */
    private static int TOTAL_IMAGES;
    private static String[] arrImagesStrings;
    static Dialog d;
    /**
     * Points at whichever page view the adapter created last, not necessarily the visible one.
     */
    static TouchImage_Activity img;
    static ExtendedViewPager mViewPager;
    private AdRequest adRequest;
    private AdView adView;
    String Foldername;
    Button btnback;
    Button btnnext;
    int pos;
    StringBuilder sb;
    TextView tv;
    TextView txtstep;

    public void onCreate(Bundle savedInstanceState) {
        // Window features have to be requested before setContentView adds content, otherwise
        // Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_viewpager);
        this.adView = (AdView) findViewById(R.id.adView);
        this.adRequest = new AdRequest.Builder().build();
        this.adView.loadAd(this.adRequest);
        this.adView.setAdListener(new AdListener() {
            public void onAdLoaded() {
                super.onAdLoaded();
            }

            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
            }
        });
        this.sb = new StringBuilder();
        this.sb.append(Environment.getExternalStorageDirectory().toString()).append(File.separator).append(getString(R.string.app_name));
        mViewPager = (ExtendedViewPager) findViewById(R.id.view_pager);
        this.btnback = (Button) findViewById(R.id.prev_image);
        this.btnnext = (Button) findViewById(R.id.next_image);
        this.txtstep = (TextView) findViewById(R.id.textView_stepsize);
        Intent i = getIntent();
        this.pos = i.getIntExtra("position", 0);
        this.Foldername = i.getStringExtra("Folder");
        // The file list must be in place before the adapter is set, because getCount reads its
        // length as soon as the pager asks.
        arrImagesStrings = listAssetFiles(this.Foldername);
        mViewPager.setAdapter(new TouchImageAdapter());
        mViewPager.setCurrentItem(this.pos);
        TOTAL_IMAGES = arrImagesStrings.length;
        Picasso.with(getApplicationContext()).load(Uri.parse("file:///android_asset/" + this.Foldername + "/" + mViewPager));
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            // Label is one-based: selecting index 2 of 10 images shows Step:3/10.
            public void onPageSelected(int position) {
                ViewPager_Activity.this.txtstep.setText("Step:" + String.valueOf(position + 1) + "/" + ViewPager_Activity.TOTAL_IMAGES);
            }

            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            public void onPageScrollStateChanged(int state) {
            }
        });
        // Sets the label for the starting page, since the listener fires only on later page
        // changes.
        this.txtstep.setText("Step: " + String.valueOf(mViewPager.getCurrentItem() + 1) + "/" + TOTAL_IMAGES);
        this.btnback.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                ViewPager_Activity.this.currentPosition = ViewPager_Activity.mViewPager.getCurrentItem();
                // Stays put at the first page: from index 0 the target of -1 is reset to 0, from
                // index 4 it becomes 3.
                int positionToMoveTo = ViewPager_Activity.this.currentPosition - 1;
                if (positionToMoveTo < 0) {
                    positionToMoveTo = ViewPager_Activity.this.currentPosition;
                }
                ViewPager_Activity.mViewPager.setCurrentItem(positionToMoveTo);
            }
        });
        this.btnnext.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                ViewPager_Activity.this.currentPosition = ViewPager_Activity.mViewPager.getCurrentItem();
                // Moves one page ahead; the pager clamps targets past its last page.
                int positionToMoveTo = ViewPager_Activity.this.currentPosition + 1;
                if (ViewPager_Activity.this.currentPosition == ViewPager_Activity.TOTAL_IMAGES) {
                    positionToMoveTo = ViewPager_Activity.TOTAL_IMAGES;
                }
                ViewPager_Activity.mViewPager.setCurrentItem(positionToMoveTo);
            }
        });
    }

    /**
     * Returns the file names directly under the given assets path, or null when the folder has no
     * entries or listing fails; the count is also printed to standard output.
     */
    private String[] listAssetFiles(String path) {
        try {
            String[] list = getAssets().list(path);
            if (list.length > 0) {
                System.out.println(list.length);
                return list;
            }
        } catch (IOException e) {
        }
        return null;
    }

    private int currentPosition = 0;

    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Builds one image view per page from the file named at the same index of the static file
     * list.
     */
    public class TouchImageAdapter extends PagerAdapter {
        public int getCount() {
            return ViewPager_Activity.arrImagesStrings.length;
        }

        /**
         * Opens the asset Foldername/name for this index, decodes it into a drawable and closes
         * the stream before adding the view at full width and height; the view itself is returned
         * as the page key.
         */
        public View instantiateItem(ViewGroup container, int position) {
            ViewPager_Activity.img = new TouchImage_Activity(container.getContext());
            InputStream ims = null;
            try {
                ims = ViewPager_Activity.this.getAssets().open(ViewPager_Activity.this.Foldername + "/" + ViewPager_Activity.arrImagesStrings[position]);
            } catch (IOException e) {
                e.printStackTrace();
            }
            ViewPager_Activity.img.setImageDrawable(Drawable.createFromStream(ims, null));
            // Stream is null when opening failed, so closing is skipped; a failure while closing
            // is ignored.
            if (ims != null) {
                try {
                    ims.close();
                } catch (IOException e) {
                }
            }
            container.addView(ViewPager_Activity.img, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return ViewPager_Activity.img;
        }

        /**
         * Detaches the view that instantiateItem returned as this page's key.
         */
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }
}
