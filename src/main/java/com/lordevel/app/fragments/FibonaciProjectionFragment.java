/*
 * Builds a menu screen of fourteen cards, each wired in onCreateView to one action. Eleven cards
 * hand a bundled page from the html asset folder to Methods.openLink, two show another fragment
 * through Methods.displaySelectedFragmentofCards, and one sends the user to the developer's store
 * listing. The title is set first, then the layout is inflated, each card is looked up by id and a
 * click listener is attached. Nothing is kept between clicks beyond the card references.
 */
package com.lordevel.app.fragments;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.lordevel.app.R;
import com.lordevel.app.utils.Methods;

public class FibonaciProjectionFragment extends Fragment {
    /**
     * Filled by onCreateView; these point into the view inflated there, so they only mean
     * something while that view exists.
     */
    CardView trendUp, trendDown, aboutProjection, aboutRetracement, slTarget, stockAverage, stockMultiAverage, moreApp, moreApp1, disclaimer, privacyPolicy, trendUpRetrace, trendDownRetrace, fibonacciSr;

    /**
     * The framework re-creates fragments through this no-argument constructor, so any data this
     * screen needs has to come through arguments rather than constructor parameters.
     */
    public FibonaciProjectionFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The title is set on every creation, so coming back from MarketCalculatorFragment, which
        // sets its own title, restores the app name.
        Methods.getActionBar(getContext()).setTitle(getString(R.string.app_name));
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself; passing container still lets the root use its layout parameters.
        View view = inflater.inflate(R.layout.fragment_fibonaci_projection, container, false);

        // Each id must exist in fragment_fibonaci_projection, otherwise findViewById returns null
        // and the matching setOnClickListener call below throws NullPointerException.
        trendUp = view.findViewById(R.id.trend_up);
        trendDown = view.findViewById(R.id.trend_down);
        aboutProjection = view.findViewById(R.id.about_projection);
        aboutRetracement = view.findViewById(R.id.about_retracement);
        slTarget = view.findViewById(R.id.sl_target);
        stockAverage = view.findViewById(R.id.stock_average);
        stockMultiAverage = view.findViewById(R.id.stock_multi_average);
        moreApp = view.findViewById(R.id.more_app);
        moreApp1 = view.findViewById(R.id.more_app1);
        disclaimer = view.findViewById(R.id.dis);
        privacyPolicy = view.findViewById(R.id.pp);
        trendUpRetrace = view.findViewById(R.id.trend_up_retrace);
        trendDownRetrace = view.findViewById(R.id.trend_down_retrace);
        fibonacciSr = view.findViewById(R.id.fibonacci_sr);

        trendUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Methods.openLink(getActivity(), "file:///android_asset/html/fpc_up_blue1.html", "no");
            }
        });

        trendDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Methods.openLink(getActivity(), "file:///android_asset/html/fpc_down1.html", "no");
            }
        });
        aboutProjection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Methods.openLink(getActivity(), "file:///android_asset/html/help_fpp.html", "no");
            }
        });
        aboutRetracement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Methods.openLink(getActivity(), "file:///android_asset/html/help_fr.html", "no");
            }
        });
        slTarget.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A new MarketCalculatorFragment is built on each click, so that screen starts
                // fresh instead of reusing an earlier instance.
                Methods.displaySelectedFragmentofCards(new MarketCalculatorFragment());
            }
        });
        stockAverage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The field name stockAverage does not match the page; this click loads rrrc.html.
                Methods.openLink(getActivity(), "file:///android_asset/html/rrrc.html", "no");
            }
        });
        stockMultiAverage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows a fresh ComingSoonFragment, the same way slTarget shows the calculator
                // list.
                Methods.displaySelectedFragmentofCards(new ComingSoonFragment());
            }
        });
        moreApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Methods.openLink(getActivity(), "file:///android_asset/html/psc.html", "no");
            }
        });
        moreApp1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only an installed store app handles the market scheme; the developer id here
                // must match the one in the web fallback below.
                Uri uri = Uri.parse("market://developer?id=ExampleDeveloper");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                // NO_HISTORY drops the store screen once the user leaves it, and NEW_DOCUMENT with
                // MULTIPLE_TASK opens a new task in recents on every click rather than reusing
                // one.
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                // startActivity throws ActivityNotFoundException when no installed app accepts the
                // market URI; the catch then opens the https listing, which a browser can handle,
                // without the flags above.
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // No store app installed, fall back to the web page
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=ExampleDeveloper")));
                }
            }
        });
        disclaimer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Methods.openLink(getActivity(), "file:///android_asset/html/Disclaimer.html", "no");
            }
        });
        privacyPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Methods.openLink(getActivity(), "file:///android_asset/html/privacy_policy.html", "no");
            }
        });
        trendUpRetrace.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Methods.openLink(getActivity(), "file:///android_asset/html/frc_up.html", "no");
            }
        });
        trendDownRetrace.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Methods.openLink(getActivity(), "file:///android_asset/html/frc_down.html", "no");
            }
        });
        fibonacciSr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Methods.openLink(getActivity(), "file:///android_asset/html/fibonacci_retracemen.html", "no");
            }
        });
        // Listeners call getActivity() when clicked, so they act on whatever activity the fragment
        // is attached to at that moment.
        return view;
    }
}
