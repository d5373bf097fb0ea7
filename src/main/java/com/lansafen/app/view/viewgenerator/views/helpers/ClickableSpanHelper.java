/*
 * Turns plain or formatted text into a Spannable in which @mentions, #hashtags and HTML anchor
 * display names become colored, non-underlined clickable spans, and also adds email links and a
 * collapsible "Read more" text view. Callers usually reach it through the shared instance from
 * getInstance. The tag parsers split the text on whitespace, find each token with indexOf and pass
 * its range to setClickableTagLink, which attaches a span and returns the same Spannable. Of the
 * tag spans, only those of kind "attag" pass clicks on to the TagClickListener, and the email span
 * always calls its listener.
 */
package com.lansafen.app.view.viewgenerator.views.helpers;

import android.content.Context;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.devs.readmoreoption.ReadMoreOption;
import com.lansafen.app.R;
import com.lansafen.app.bl.listeners.TagClickListener;
import com.lansafen.app.bl.model.ModelUtil;
import com.lansafen.app.view.viewgenerator.views.NoDetailsToShow;

import timber.log.Timber;

public class ClickableSpanHelper {

    /**
     * Created on the first getInstance call and reused after that; the helper keeps no other
     * state, so sharing it affects nothing.
     */
    static ClickableSpanHelper clickableSpanHelper;

    public static ClickableSpanHelper getInstance() {
        if (clickableSpanHelper == null) {
            clickableSpanHelper = new ClickableSpanHelper();
            return clickableSpanHelper;
        } else
            return clickableSpanHelper;
    }

    /**
     * Spans go on formatedMessage when it differs from message and on message otherwise, yet
     * anchors are always parsed from message. formatedMessage must be non-null because equals is
     * called on it.
     */
    public Spannable setSpannable(String formatedMessage, String message, int color, TagClickListener listner) {
        Spannable spannable = null;
        String text = message;
        if (formatedMessage.equals(message)) {
            spannable = new SpannableString(message);
        } else {
            text = formatedMessage;
            spannable = new SpannableString(formatedMessage);
        }
        // indexOf finds the first occurrence, so in "@amy hi @amy" both tokens mark the range 0 to
        // 4.
        String[] tags = text.split("\\s+");
        for (int tagscount = 0; tagscount < tags.length; tagscount++) {
            String tag = tags[tagscount];
            if (tag.startsWith("@") || tag.startsWith("#")) {
                if (tag.startsWith("@")) {
                    String username = "";
                    if (tag.startsWith("@")) {
                        // Drops the leading sign, so "@amy" gives "amy"; the inner else is never
                        // reached because the outer check already matched "@".
                        username = tag.substring("@".length());
                    } else {
                        username = tag;
                    }
                    spannable = setClickableTagLink(text.indexOf(tag), spannable, text.indexOf(tag) + tag.length(), username, color, listner, "attag");
                } else if (tag.startsWith("#")) {
                    String username = "";
                    if (tag.startsWith("#")) {
                        username = tag.substring("#".length());
                    } else {
                        username = tag;
                    }
                    // Hashtag spans get the color, but setClickableTagLink ignores their clicks.
                    spannable = setClickableTagLink(text.indexOf(tag), spannable, text.indexOf(tag) + tag.length(), username, color, listner, "hashtag");
                }


            } else {
                // Runs once for each token that is not a tag, and each run goes over every anchor
                // segment of the whole message.
                String[] links = message.split("<a");
                for (int linkscount = 0; linkscount < links.length; linkscount++) {
                    if (links[linkscount].contains("href=")) {
                        if (links[linkscount].indexOf("value") > 0) {
                            // Takes the text from one char after the start of "href=" to two chars
                            // before "value". For the segment ` href="/user/amy"
                            // value="x">Amy</a>` this gives `ref="/user/amy`, and splitting on "/"
                            // leaves "amy" as the last piece.
                            String atvalue = links[linkscount].substring(links[linkscount].indexOf("href=") + 1, links[linkscount].indexOf("value") - 2);
                            String[] atvalues = atvalue.split("/");
                            if (atvalues[atvalues.length - 1].length() > 0) {
                                atvalue = atvalues[atvalues.length - 1];
                                // The display name is the text between the segment's first ">" and
                                // its first "<", which is "Amy" in the example above.
                                String displayName = links[linkscount].substring(links[linkscount].indexOf(">") + 1);
                                if (ModelUtil.validateObjectValues(displayName)) {
                                    displayName = links[linkscount].substring(links[linkscount].indexOf(">") + 1, links[linkscount].indexOf("<"));
                                    // Decodes HTML entities so the name matches the visible text
                                    // being searched.
                                    displayName = Html.fromHtml(displayName).toString();
                                    // The span covers the first place the display name appears in
                                    // text and carries the href's last path piece as the tag
                                    // value.
                                    spannable = setClickableTagLink(text.indexOf(displayName), spannable, text.indexOf(displayName) + displayName.length(), atvalue, color, listner, "attag");
                                }

                            }

                        }

                    }

                }
            }
        }

        return spannable;
    }

    /**
     * Follows the same steps as the four-argument setSpannable, with the same tag and anchor
     * handling.
     */
    public Spannable setSpannableTagging(String formatedMessage, String message, int color, TagClickListener listner) {
        Spannable spannable = null;
        String text = message;
        if (formatedMessage.equals(message)) {
            spannable = new SpannableString(message);
        } else {
            text = formatedMessage;
            spannable = new SpannableString(formatedMessage);
        }
        String[] tags = text.split("\\s+");
        for (int tagscount = 0; tagscount < tags.length; tagscount++) {
            String tag = tags[tagscount];
            if (tag.startsWith("@") || tag.startsWith("#")) {
                if (tag.startsWith("@")) {
                    String username = "";
                    if (tag.startsWith("@")) {
                        username = tag.substring("@".length());
                    } else {
                        username = tag;
                    }
                    spannable = setClickableTagLink(text.indexOf(tag), spannable, text.indexOf(tag) + tag.length(), username, color, listner, "attag");
                } else if (tag.startsWith("#")) {
                    String username = "";
                    if (tag.startsWith("#")) {
                        username = tag.substring("#".length());
                    } else {
                        username = tag;
                    }
                    spannable = setClickableTagLink(text.indexOf(tag), spannable, text.indexOf(tag) + tag.length(), username, color, listner, "hashtag");
                }


            } else {
                String[] links = message.split("<a");
                for (int linkscount = 0; linkscount < links.length; linkscount++) {
                    if (links[linkscount].contains("href=")) {
                        if (links[linkscount].indexOf("value") > 0) {
                            String atvalue = links[linkscount].substring(links[linkscount].indexOf("href=") + 1, links[linkscount].indexOf("value") - 2);
                            String[] atvalues = atvalue.split("/");
                            if (atvalues[atvalues.length - 1].length() > 0) {
                                atvalue = atvalues[atvalues.length - 1];
                                String displayName = links[linkscount].substring(links[linkscount].indexOf(">") + 1);
                                if (ModelUtil.validateObjectValues(displayName)) {
                                    displayName = links[linkscount].substring(links[linkscount].indexOf(">") + 1, links[linkscount].indexOf("<"));
                                    displayName = Html.fromHtml(displayName).toString();
                                    spannable = setClickableTagLink(text.indexOf(displayName), spannable, text.indexOf(displayName) + displayName.length(), atvalue, color, listner, "attag");
                                }

                            }

                        }

                    }

                }
            }
        }

        return spannable;
    }

    /**
     * Marks each whitespace token that starts with specialTag. substring(1) removes one character,
     * so a tag longer than one character leaves part of it in the name.
     */
    public Spannable setSpannable(String value, String specialTag) {
        Spannable spannable = new SpannableString(value);
        String[] tags = value.split("\\s+");
        for (int tagscount = 0; tagscount < tags.length; tagscount++) {
            String tag = tags[tagscount];
            if (tag.startsWith(specialTag)) {
                String username = "";
                if (tag.startsWith(specialTag)) {
                    username = tag.substring(1);
                } else {
                    username = tag;
                }
                // Uses the overload without a listener, so these spans keep the default link color
                // and do nothing when clicked.
                spannable = setClickableTagLink(value.indexOf(tag), spannable, value.indexOf(tag) + tag.length(), username);
            }
        }
        return spannable;
    }

    /**
     * Sets the span over [start, end) with exclusive edges, so text typed at either edge is not
     * covered; start and end must lie within the spannable.
     */
    public Spannable setClickableTagLink(final int start, final Spannable spannable, final int end, final String username, final int color, final TagClickListener listner, String tag) {
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View textView) {
                // The kind is compared ignoring case, and only "attag" calls onClickTag with the
                // stored username.
                if (tag.equalsIgnoreCase("attag"))
                    listner.onClickTag(username);
            }

            @Override
            public void updateDrawState(TextPaint ds) {    // override updateDrawState
                // The base ClickableSpan applies link styling first, and the lines below then
                // override the color and the underline.
                super.updateDrawState(ds);
                ds.setColor(color);
                ds.setUnderlineText(false);
            }
        };

        spannable.setSpan(clickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spannable;
    }

    /**
     * Works like setClickableTagLink, except that every click calls onClickEmail whatever tag is
     * passed.
     */
    public Spannable setClickableEmailLink(final int start, final Spannable spannable, final int end, final String username, final int color, final NoDetailsToShow.ItemClickListnerEmail listner, String tag) {
        final ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Logs at error level on each click.
                Timber.e("clickable");
                listner.onClickEmail();

            }

            @Override
            public void updateDrawState(TextPaint ds) {    // override updateDrawState
                super.updateDrawState(ds);
                ds.setColor(color);
                ds.setUnderlineText(false);    // set to false to remove underline
            }
        };

        spannable.setSpan(clickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spannable;
    }

    /**
     * The click does nothing, and because no color is set the theme link color from the base class
     * stays.
     */
    public Spannable setClickableTagLink(final int start, final Spannable spannable, final int end, final String username) {
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View textView) {

            }

            @Override
            public void updateDrawState(TextPaint ds) {    // override updateDrawState
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        };

        spannable.setSpan(clickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spannable;
    }

    /**
     * Uses fixed English labels colored with colorThemeBlue, underlined and animated;
     * ReadMoreOption sets the message on textView itself.
     */
    public void setSeeMoreOption(Context context, TextView textView, String message) {
        new ReadMoreOption.Builder(context)
                .textLength(4, 1) // 4 lines
                .moreLabel("Read more")
                .lessLabel("Show less")
                .moreLabelColor(ContextCompat.getColor(context, R.color.colorThemeBlue))
                .lessLabelColor(ContextCompat.getColor(context, R.color.colorThemeBlue))
                .labelUnderLine(true)
                .expandAnimation(true).build().addReadMoreTo(textView, message);
    }

}
