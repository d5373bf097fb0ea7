/*
 * Resolves image addresses and loads them into ImageViews through Glide. Vector assets go through
 * one shared SVG request builder, and raster photos go through plain Glide requests. The
 * constructor captures one base address from application preferences and another from a string
 * resource. Most methods prepend one of these to a relative path, while the web, YouTube and
 * local-path methods use the address as given. When ModelUtil.validateObjectValues rejects a path,
 * avatar methods fall back to a fixed SVG chosen by account type, placeholder methods load the
 * placeholder, and the rest leave the view untouched.
 */
package com.lansafen.app.view.viewgenerator.views.helpers;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.PictureDrawable;
import android.net.Uri;
import android.os.Handler;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.lansafen.app.R;
import com.lansafen.app.bl.model.ModelUtil;
import com.lansafen.app.view.RAApplication;
import com.lansafen.app.view.svgsupport.SVGLoader;

import timber.log.Timber;

/**
 * Keeps no per-call state beyond the shared SVG builder and the captured fields, so one instance
 * can serve many views; every raster load is tied to ctx through Glide.with(ctx).
 */
public class ImageLoadingHelper {

    /**
     * Built once by SVGLoader for the constructor's context and reused by every SVG load here,
     * including all avatar fallbacks; its results are PictureDrawable instances rather than
     * bitmaps.
     */
    private RequestBuilder<PictureDrawable> requestBuilder;
    /**
     * Prefix for relative image paths, read once from application preferences in the constructor;
     * a later change to that preference reaches an existing instance only if this public field is
     * reassigned.
     */
    public String baseUrl;

    /**
     * Second prefix, taken from the professional_url string resource and used by the
     * professional-image, country, registration-profile and playground loaders.
     */
    public String professionalUrl;

    /**
     * Context passed to Glide.with for every raster request and used for resource lookups in the
     * two type-to-drawable methods.
     */
    public Context ctx;

    public ImageLoadingHelper(Context context) {
        SVGLoader svgLoader = new SVGLoader();
        requestBuilder = svgLoader.getSvgRequestBuilder(context);
        baseUrl = RAApplication.getPrefImageUrl();
        professionalUrl = context.getResources().getString(R.string.professional_url);
        ctx = context;
    }

    /**
     * Joins baseUrl and imgUrl by plain concatenation with no separator added: for a base ending
     * in "/" and a path "flags/in.svg", the request goes to the base followed directly by
     * "flags/in.svg", so the path must supply whatever the base lacks.
     */
    public void setSvgImage(ImageView imageView, String imgUrl) {
        if (ModelUtil.validateObjectValues(imgUrl)) {
            // Logs the composed address at error level through Timber on every accepted call,
            // whatever the outcome of the load.
            Timber.e("ccountryname"+baseUrl+imgUrl);
            // Disk caching is switched off for this SVG load, so each call fetches the file again
            // instead of reading a cached copy.
            requestBuilder.load(Uri.parse(baseUrl+ imgUrl))
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                     .dontAnimate().into(imageView);
        }
    }

    /**
     * Same request as setSvgImage, but prefixed with professionalUrl instead of baseUrl.
     */
    public void setSvgCountryImage(ImageView imageView, String imgUrl) {
        if (ModelUtil.validateObjectValues(imgUrl)) {
            Timber.e("ccountryname2"+professionalUrl+imgUrl);
            requestBuilder.load(Uri.parse(professionalUrl+ imgUrl))
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .dontAnimate().into(imageView);
        }
    }

    /**
     * Builds exactly the request of setSvgCountryImage, minus the log call.
     */
    public void setRegisterProfileImage(ImageView imageView, String imgUrl) {
        if (ModelUtil.validateObjectValues(imgUrl)) {
            requestBuilder.load(Uri.parse(professionalUrl+ imgUrl))
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .dontAnimate().into(imageView);
        }
    }

    /**
     * Loads imgUrl exactly as given, so it must already be an absolute address the SVG loader can
     * fetch.
     */
    public void setSvgWebImage(ImageView imageView, String imgUrl) {
        if (ModelUtil.validateObjectValues(imgUrl)) {
            requestBuilder.load(Uri.parse(imgUrl))
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .dontAnimate().into(imageView);
        }
    }

    /**
     * Shows a circular raster photo from professionalUrl plus imgUrl when the path is accepted,
     * otherwise an SVG avatar picked by accountType; it matches setUserImage except for the
     * prefix.
     */
    public void setUserImageWithProfessionalUrl(ImageView imageView, String imgUrl, int accountType, String gender) {
        RequestOptions options = new RequestOptions();
        // Sets circular cropping on options; only the raster branch applies these options, so the
        // fallback avatars below are drawn uncropped.
        options.circleCrop();

        String defaultImgUrl;
        if (ModelUtil.validateObjectValues(imgUrl)) {
            // thumbnail(0.5f) runs a half-resolution request alongside the full one and shows it
            // first; ALL keeps both the fetched data and the cropped result in the disk cache.
            Glide.with(ctx).load(professionalUrl + imgUrl).thumbnail(0.5f).apply(options).dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
        } else {
            // Fall back to a default SVG avatar for the account type
            switch (accountType) {
                case 1:
                    // The gender check runs first, so equalsIgnoreCase is reached only for values
                    // it accepts; "female", "FEMALE" and "Female" all pick the female avatar,
                    // while any other value, including a rejected one, gets the plain athlete
                    // avatar.
                    if (ModelUtil.validateObjectValues(gender) && gender.equalsIgnoreCase("Female")) {
                        defaultImgUrl = "https://www.sportsplatform.example/assets/img/female_athlete.svg";
                    } else {
                        defaultImgUrl = "https://www.sportsplatform.example/assets/img/athlete.svg";
                    }
                    break;

                case 2:
                    defaultImgUrl = "https://www.sportsplatform.example/assets/img/coach.svg";
                    break;

                case 3:
                    defaultImgUrl = "https://www.sportsplatform.example/assets/img/institute.svg";
                    break;

                case 4:
                    defaultImgUrl = "https://www.sportsplatform.example/assets/img/association.svg";
                    break;

                // Codes 7 and 8 fall through to one shared team avatar, and code 20 below picks
                // the same file.
                case 7:
                case 8:
                    defaultImgUrl = "https://www.sportsplatform.example/assets/img/team.svg";
                    break;

                case 9:
                    defaultImgUrl = "http://test.sportsplatform.example/assets/img/support_staff.svg";
                    break;

                case 15:
                    defaultImgUrl = "http://test.sportsplatform.example/assets/img/general.svg";
                    break;

                case 20:
                    defaultImgUrl = "https://www.sportsplatform.example/assets/img/team.svg";
                    break;

                case 23:
                    defaultImgUrl = "https://www.sportsplatform.example/assets/img/institute.svg";
                    break;
                // Any code without a case, such as 0 or 5, gets the athlete avatar, the same file
                // code 1 uses for non-female values.
                default:
                    defaultImgUrl = "https://www.sportsplatform.example/assets/img/athlete.svg";
                    break;

            }

            Uri imgUri = Uri.parse(defaultImgUrl);
            // The fallback uses the shared SVG builder with disk caching off and without the
            // circular options used for photos.
            requestBuilder.load(imgUri).diskCacheStrategy(DiskCacheStrategy.NONE).dontAnimate().into(imageView);
        }
    }

    /**
     * Same flow as setUserImageWithProfessionalUrl, but the photo path is prefixed with baseUrl.
     */
    public void setUserImage(ImageView imageView, String imgUrl, int accountType, String gender) {
        RequestOptions options = new RequestOptions();
        options.circleCrop();

        String defaultImgUrl;
        if (ModelUtil.validateObjectValues(imgUrl)) {
            Glide.with(ctx).load(baseUrl + imgUrl).thumbnail(0.5f).apply(options).dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
        } else {
            // Trace: an empty imgUrl with accountType 2 yields the coach SVG, and accountType 23
            // yields the institute SVG, the same as code 3.
            switch (accountType) {
                case 1:
                    if (ModelUtil.validateObjectValues(gender) && gender.equalsIgnoreCase("Female")) {
                        defaultImgUrl = "https://www.sportsplatform.example/assets/img/female_athlete.svg";
                    } else {
                        defaultImgUrl = "https://www.sportsplatform.example/assets/img/athlete.svg";
                    }
                    break;

                case 2:
                    defaultImgUrl = "https://www.sportsplatform.example/assets/img/coach.svg";
                    break;

                case 3:
                    defaultImgUrl = "https://www.sportsplatform.example/assets/img/institute.svg";
                    break;

                case 4:
                    defaultImgUrl = "https://www.sportsplatform.example/assets/img/association.svg";
                    break;

                case 7:
                case 8:
                    defaultImgUrl = "https://www.sportsplatform.example/assets/img/team.svg";
                    break;

                case 9:
                    defaultImgUrl = "http://test.sportsplatform.example/assets/img/support_staff.svg";
                    break;

                case 15:
                    defaultImgUrl = "http://test.sportsplatform.example/assets/img/general.svg";
                    break;

                case 20:
                    defaultImgUrl = "https://www.sportsplatform.example/assets/img/team.svg";
                    break;

                case 23:
                    defaultImgUrl = "https://www.sportsplatform.example/assets/img/institute.svg";
                    break;
                default:
                    defaultImgUrl = "https://www.sportsplatform.example/assets/img/athlete.svg";
                    break;

            }

            Uri imgUri = Uri.parse(defaultImgUrl);
            requestBuilder.load(imgUri).diskCacheStrategy(DiskCacheStrategy.NONE).dontAnimate().into(imageView);
        }
    }

    /**
     * Preview variant of setUserImage: options stays empty, so the photo keeps its own shape
     * instead of being cropped round, while the fallback table is unchanged.
     */
    public void setUserImagePreview(ImageView imageView, String imgUrl, int accountType, String gender) {
        RequestOptions options = new RequestOptions();

        String defaultImgUrl;
        if (ModelUtil.validateObjectValues(imgUrl)) {
            Glide.with(ctx).load(baseUrl + imgUrl).thumbnail(0.5f).apply(options).dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
        } else {
            switch (accountType) {
                case 1:
                    if (ModelUtil.validateObjectValues(gender) && gender.equalsIgnoreCase("Female")) {
                        defaultImgUrl = "https://www.sportsplatform.example/assets/img/female_athlete.svg";
                    } else {
                        defaultImgUrl = "https://www.sportsplatform.example/assets/img/athlete.svg";
                    }
                    break;

                case 2:
                    defaultImgUrl = "https://www.sportsplatform.example/assets/img/coach.svg";
                    break;

                case 3:
                    defaultImgUrl = "https://www.sportsplatform.example/assets/img/institute.svg";
                    break;

                case 4:
                    defaultImgUrl = "https://www.sportsplatform.example/assets/img/association.svg";
                    break;

                case 7:
                case 8:
                    defaultImgUrl = "https://www.sportsplatform.example/assets/img/team.svg";
                    break;

                case 9:
                    defaultImgUrl = "http://test.sportsplatform.example/assets/img/support_staff.svg";
                    break;

                case 15:
                    defaultImgUrl = "http://test.sportsplatform.example/assets/img/general.svg";
                    break;

                case 20:
                    defaultImgUrl = "https://www.sportsplatform.example/assets/img/team.svg";
                    break;

                case 23:
                    defaultImgUrl = "https://www.sportsplatform.example/assets/img/institute.svg";
                    break;
                default:
                    defaultImgUrl = "https://www.sportsplatform.example/assets/img/athlete.svg";
                    break;

            }

            Uri imgUri = Uri.parse(defaultImgUrl);
            requestBuilder.load(imgUri).diskCacheStrategy(DiskCacheStrategy.NONE).dontAnimate().into(imageView);
        }
    }

    /**
     * Loads an uncropped photo from baseUrl, or otherwise an SVG from its own table of defaults,
     * whose files differ from those of the avatar methods.
     */
    public void setMarketPlaceExploreImage(ImageView imageView, String imgUrl, int accountType) {
        RequestOptions options = new RequestOptions();

        String defaultImgUrl;
        if (ModelUtil.validateObjectValues(imgUrl)) {
            Glide.with(ctx).load(baseUrl + imgUrl).thumbnail(0.5f).apply(options).dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
        } else {
            // Only six codes have entries; code 1, for example, reaches the default and shows the
            // same file as code 3, and codes 7 and 8 get separate files rather than a shared one.
            switch (accountType) {
                case 3:
                    defaultImgUrl = "https://img.sportsplatform.example/dev/static/institution.svg";
                    break;

                case 4:
                    defaultImgUrl = "https://img.sportsplatform.example/dev/static/associations.svg";
                    break;

                case 7:
                    defaultImgUrl = "https://img.sportsplatform.example/dev/static/teams_clubs.svg";
                    break;

                case 8:
                    defaultImgUrl = "https://img.sportsplatform.example/dev/static/corporate.svg";
                    break;

                case 21:
                    defaultImgUrl = "https://img.sportsplatform.example/dev/static/athlete_page.svg";
                    break;

                case 23:
                    defaultImgUrl = "https://img.sportsplatform.example/dev/static/academy.svg";
                    break;

                default:
                    defaultImgUrl = "https://img.sportsplatform.example/dev/static/institution.svg";
                    break;

            }

            Uri imgUri = Uri.parse(defaultImgUrl);
            requestBuilder.load(imgUri).diskCacheStrategy(DiskCacheStrategy.NONE).dontAnimate().into(imageView);
        }
    }

    /**
     * Unlike the other avatar methods, the circular options also apply to the SVG fallback, so
     * both branches render round; subAccountType is compared against "Female" the same way gender
     * is elsewhere.
     */
    public void setUserImageWithCircle(ImageView imageView, String imgUrl, int accountType, String subAccountType) {
        RequestOptions options = new RequestOptions();
        options.circleCrop().transform();

        String defaultImgUrl;
        if (ModelUtil.validateObjectValues(imgUrl)) {
            Glide.with(ctx).load(baseUrl + imgUrl).thumbnail(0.5f).apply(options).diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate().into(imageView);
        } else {
            // Matches the setUserImage table except for codes 3 and 23, which point at different
            // files.
            switch (accountType) {
                case 1:
                    // The athlete avatar is assigned first and replaced only when subAccountType
                    // is accepted and equals "Female" ignoring case.
                    defaultImgUrl = "https://www.sportsplatform.example/assets/img/athlete.svg";
                    if(ModelUtil.validateObjectValues(subAccountType) && subAccountType.equalsIgnoreCase("Female")) {
                        defaultImgUrl = "https://www.sportsplatform.example/assets/img/female_athlete.svg";
                    }
                    break;

                case 2:
                    defaultImgUrl = "https://www.sportsplatform.example/assets/img/coach.svg";
                    break;

                case 3:
                    defaultImgUrl = "https://img.sportsplatform.example/dev/static/institution.svg";
                    break;

                case 4:
                    defaultImgUrl = "https://www.sportsplatform.example/assets/img/association.svg";
                    break;

                case 7:
                case 8:
                    defaultImgUrl = "https://www.sportsplatform.example/assets/img/team.svg";
                    break;

                case 9:
                    defaultImgUrl = "http://test.sportsplatform.example/assets/img/support_staff.svg";
                    break;

                case 15:
                    defaultImgUrl = "http://test.sportsplatform.example/assets/img/general.svg";
                    break;

                case 20:
                    defaultImgUrl = "https://www.sportsplatform.example/assets/img/team.svg";
                    break;

                case 23:
                    defaultImgUrl = "https://img.sportsplatform.example/dev/static/academy.svg";
                    break;
                default:
                    defaultImgUrl = "https://www.sportsplatform.example/assets/img/athlete.svg";
                    break;

            }

            Uri imgUri = Uri.parse(defaultImgUrl);
            // Unlike the other SVG fallbacks, this call sets no disk-cache strategy, and it
            // applies the circular options to the vector result.
            requestBuilder.load(imgUri).apply(options).dontAnimate().into(imageView);
        }
    }

    /**
     * Plain raster load from baseUrl with no crop, placeholder or fallback; a rejected path leaves
     * whatever the view already shows.
     */
    public void loadImage(ImageView imageView, String imgUrl) {
        if (ModelUtil.validateObjectValues(imgUrl)) {
            Glide.with(ctx).load(baseUrl + imgUrl).thumbnail(0.5f).diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate().into(imageView);
        }
    }
    public void loadPlaygroundImage(ImageView imageView, String imgUrl,String height,String width) {
        // Built before the path check and appended verbatim after professionalUrl plus imgUrl.
        // With width "300" and height "200", the suffix reads
        // "?tr=w-300,h-200,fo-face,fo-auto,dpr-2". It opens the query only when imgUrl has none of
        // its own.
        String resizeParam="?tr=w-"+width+",h-"+height+",fo-face,fo-auto,dpr-2";

        if (ModelUtil.validateObjectValues(imgUrl)) {
            Glide.with(ctx).load(professionalUrl + imgUrl+resizeParam).thumbnail(0.5f).diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate().into(imageView);
        }
    }


    /**
     * Parameters arrive as height then width, but override takes width then height, so the image
     * is decoded at width by height pixels; imgUrl is used without any prefix.
     */
    public void loadYoutubeImage(ImageView imageView, String imgUrl,int height,int width) {
        if (ModelUtil.validateObjectValues(imgUrl)) {
            Glide.with(ctx).load(imgUrl).thumbnail(0.5f).apply(new RequestOptions().override(width, height)).diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate().into(imageView);
        }
    }
    /**
     * Loads imgUrl and, on failure, retries once with the thumbnail address built from youtubeid.
     * For id "abc", a failing first address leads to a load of the mqdefault.jpg address for
     * "abc". If that also fails, imgUrl now equals the compared address, so the chain stops after
     * one retry.
     */
    public void loadYoutubeImage(ImageView imageView, String imgUrl,String youtubeid) {
        if (ModelUtil.validateObjectValues(imgUrl)) {
            Glide.with(ctx).load(imgUrl).thumbnail(0.5f).diskCacheStrategy(DiskCacheStrategy.ALL).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {

                    // The medium-quality thumbnail has failed as well, so there is nothing left to try
                    if (imgUrl.equals("https://img.youtube.com/vi/"+youtubeid+"/mqdefault.jpg")) {
                        // Returning false lets Glide continue its normal failure handling for this
                        // target.
                        return false;
                    }

                    // Retry with the medium-quality YouTube thumbnail
                    new Handler().post(new Runnable() {
                        // The retry is posted rather than run inline, so the new load into the
                        // same ImageView starts after this callback returns; new Handler() binds
                        // to the Looper of the thread running the callback.
                        @Override
                        public void run() {
                            // This local shadows the enclosing imgUrl, so the recursive call
                            // receives the thumbnail address, and its own failure check then
                            // matches.
                            String imgUrl="https://img.youtube.com/vi/"+youtubeid+"/mqdefault.jpg";
                            loadYoutubeImage(imageView,imgUrl,youtubeid);
                        }
                    });

                    // Returns false after only scheduling the retry, so Glide still handles this
                    // failure for the current request before the posted run replaces it.
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    // Returning false lets Glide place the loaded drawable into the view itself.
                    return false;
                }
            }).into(imageView);
        }
    }
    /**
     * Raster load of an absolute address, with no prefix, crop or fallback.
     */
    public void loadWebPathImage(ImageView imageView, String imgUrl) {
        if (ModelUtil.validateObjectValues(imgUrl)) {
            Glide.with(ctx).load(imgUrl).thumbnail(0.5f).diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate().into(imageView);
        }
    }

    /**
     * Circular raster load from baseUrl; nothing is shown for a rejected path.
     */
    public void loadImageWithCircle(ImageView imageView, String imgUrl) {
        RequestOptions options = new RequestOptions();
        options.circleCrop();

        if (ModelUtil.validateObjectValues(imgUrl)) {
            Glide.with(ctx).load(baseUrl + imgUrl).thumbnail(0.5f).apply(options).diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate().into(imageView);
        }
    }
    /**
     * Routes by suffix: only paths ending in exactly ".svg" or ".SVG" use the shared SVG builder
     * with circular options, while any other ending, such as ".Svg" or ".png", goes through a
     * disk-cached raster request.
     */
    public void loadImageWithoutBaseUrlWithCircle(ImageView imageView, String imgUrl) {
        RequestOptions options = new RequestOptions();
        options.circleCrop();

        if (ModelUtil.validateObjectValues(imgUrl)) {
            if(imgUrl.endsWith(".svg") ||imgUrl.endsWith(".SVG")){
                Uri imgUri = Uri.parse(imgUrl);
                requestBuilder.load(imgUri).apply(options).dontAnimate().into(imageView);
            }else
                Glide.with(ctx).load(imgUrl).thumbnail(0.5f).apply(options).diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate().into(imageView);
        }
    }
    /**
     * Loads the resource id icon rather than a URL, showing image while it loads and in its place
     * if the load fails.
     */
    public void loadNotificationImageWithPlaceholder(ImageView imageView, int icon,int image){
        Glide.with(ctx).load(icon).thumbnail(0.5f).apply(new RequestOptions().placeholder(image)).error(image).diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate().into(imageView);
    }

    /**
     * One options object carries both the placeholder and the circle crop for both branches. An
     * accepted path loads from baseUrl, while a rejected one loads the placeholder resource itself
     * as the image, cropped round.
     */
    public void loadCircleImageWithPlaceholder(ImageView imageView, String imgUrl, int placeholder) {

        RequestOptions options = new RequestOptions();
        options.placeholder(placeholder);
        options.circleCrop();

        if (ModelUtil.validateObjectValues(imgUrl)) {
            Glide.with(ctx).load(baseUrl + imgUrl).thumbnail(0.5f)
                    .apply(options).error(placeholder).diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate().into(imageView);
        } else {
            Glide.with(ctx).load(placeholder).thumbnail(0.5f)
                    .apply(options).error(placeholder).diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate().into(imageView);
        }
    }

    public void loadImageWithPlaceholder(ImageView imageView, String imgUrl, int placeholder) {

        if (ModelUtil.validateObjectValues(imgUrl)) {
            Glide.with(ctx).load(baseUrl + imgUrl).thumbnail(0.5f).apply(new RequestOptions().placeholder(placeholder)).error(placeholder).diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate().into(imageView);
        } else {
            // With no usable path, the placeholder id is itself the model, so the view ends up
            // showing that drawable instead of being left unchanged.
            Glide.with(ctx).load(placeholder).thumbnail(0.5f).placeholder(placeholder).error(placeholder).diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate().into(imageView);
        }
    }
    /**
     * Like loadImageWithPlaceholder, but imgUrl goes to Glide as given, so it can be a local file
     * path or any address Glide resolves on its own.
     */
    public void loadLocalPathImageWithPlaceholder(ImageView imageView, String imgUrl, int placeholder) {
        if (ModelUtil.validateObjectValues(imgUrl)) {
            Glide.with(ctx).load(imgUrl).thumbnail(0.5f).apply(new RequestOptions().placeholder(placeholder)).error(placeholder).diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate().into(imageView);
        } else {
            Glide.with(ctx).load(placeholder).thumbnail(0.5f).placeholder(placeholder).error(placeholder).diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate().into(imageView);
        }
    }
    /**
     * Maps a booking type code to a bundled icon; code 4 and values above 10 have no case.
     */
    public void setBookingType(ImageView imageView, int bookingType) {
        int drawableId;
        switch (bookingType) {
            case 1:
                drawableId = R.drawable.bottom_nav_venue;
                break;

            case 2:
                drawableId = R.drawable.ic_fitness_icon2;
                break;

            case 3:
                drawableId = R.drawable.bottom_nav_event;
                break;

            case 5:
                drawableId = R.drawable.ic_package;
                break;

            // Codes 6 and 8 share the consultation icon.
            case 6:
            case 8:
                drawableId = R.drawable.ic_consultation_icon;
                break;

            case 7:
                drawableId = R.drawable.ic_camp;
                break;

            case 9:
                drawableId = R.drawable.ic_mybooking_onfield_icon;
                break;

            case 10:
                drawableId = R.drawable.ic_filter_service_offered;
                break;
            default:
                // 0 is not a valid Android resource id, so it serves as the no-match marker
                // checked below.
                drawableId = 0;
                break;

        }

        // An unmatched code leaves the ImageView showing whatever it had before, which carries
        // over in recycled rows.
        if (drawableId != 0) {
            imageView.setImageDrawable(ctx.getResources().getDrawable(drawableId));
        }
    }
    /**
     * Same pattern with the marketplace code table; codes such as 3 or 10 map to nothing and leave
     * the view as it is.
     */
    public void setMarketPlaceBookType(ImageView imageView, int bookType) {
        int drawableId;
        switch (bookType) {
            case 1:
                drawableId = R.drawable.ic_market_place_event_icon;
                break;

            case 2:
                drawableId = R.drawable.ic_market_place_venue_icon;
                break;

            case 9:
                drawableId = R.drawable.ic_market_place_package_icon;
                break;

            case 15:
                drawableId = R.drawable.ic_market_place_support_staff_icon;
                break;

            case 16:
                drawableId = R.drawable.ic_market_place_fitness_icon;
                break;

            case 17:
                drawableId = R.drawable.ic_market_place_onfield_icon;
                break;

            case 18:
                drawableId = R.drawable.ic_market_place_professional_services_icon;
                break;
            default:
                drawableId = 0;
                break;

        }

        if (drawableId != 0) {
            imageView.setImageDrawable(ctx.getResources().getDrawable(drawableId));
        }
    }
}
