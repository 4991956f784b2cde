/*
 * Form screen set up in two steps. initialize binds each view and attaches the back, first-card
 * and submit listeners. setupUi then reads the total from the launching intent and gives the back
 * image and the four inputs their rounded backgrounds. The listener classes, which receive this
 * activity, hold the behaviour. This class holds the package-visible views and strings they can
 * reach. styleButton is a helper for rippling, bordered backgrounds.
 */
package com.lorlenix.tsfftour;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class LorlenixJoinActivity extends AppCompatActivity {

    private ImageView backImage;
    LinearLayout formLayout;
    LinearLayout successLayout;
    LinearLayout overlayLayout;
    LinearLayout cardOne;
    LinearLayout cardTwo;
    LinearLayout cardThree;
    LinearLayout stepOne;
    LinearLayout stepTwo;
    LinearLayout stepThree;
    LinearLayout stepFour;
    EditText nameInput;
    EditText emailInput;
    EditText phoneInput;
    EditText addressInput;
    TextView totalText;
    private TextView submitButton;
    TextView summaryName;
    TextView summaryEmail;
    TextView summaryPhone;
    TextView summaryAddress;
    TextView totalSummaryText;

    /**
     * Both start non-null. total is overwritten in setupUi and becomes null if the launching
     * intent lacks that extra.
     */
    String mode = "";
    String total = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lorlenix_join);
        initialize();
        // setupUi must follow initialize because it styles views that initialize looks up; in the
        // reverse order its setBackground calls would hit null fields.
        setupUi();
    }

    private void initialize() {
        backImage = findViewById(R.id.join_back);
        formLayout = findViewById(R.id.join_form);
        successLayout = findViewById(R.id.join_success);
        overlayLayout = findViewById(R.id.join_overlay);
        cardOne = findViewById(R.id.join_card_one);
        cardTwo = findViewById(R.id.join_card_two);
        cardThree = findViewById(R.id.join_card_three);
        stepOne = findViewById(R.id.join_step_one);
        stepTwo = findViewById(R.id.join_step_two);
        stepThree = findViewById(R.id.join_step_three);
        stepFour = findViewById(R.id.join_step_four);
        nameInput = findViewById(R.id.join_name);
        emailInput = findViewById(R.id.join_email);
        phoneInput = findViewById(R.id.join_phone);
        addressInput = findViewById(R.id.join_address);
        totalText = findViewById(R.id.join_total);
        submitButton = findViewById(R.id.join_submit);
        summaryName = findViewById(R.id.join_summary_name);
        summaryEmail = findViewById(R.id.join_summary_email);
        summaryPhone = findViewById(R.id.join_summary_phone);
        summaryAddress = findViewById(R.id.join_summary_address);
        totalSummaryText = findViewById(R.id.join_summary_total);

        backImage.setOnClickListener(new JoinBackClickListener(this));
        // Of the three cards, only the first gets a listener in this method.
        cardOne.setOnClickListener(new JoinResetClickListener(this));
        submitButton.setOnClickListener(new JoinSubmitClickListener(this));
    }

    private void setupUi() {
        total = getIntent().getStringExtra(unnamed.a.a(""));
        // GradientDrawable limits the radius to half the smaller side, so 360 on, say, a 48 px
        // square draws a 24 px radius, a full circle, in opaque white.
        backImage.setBackground(new JoinCornerDrawable(this).setCornerAndColor(360, 0xFFFFFFFF));
        // Each input gets its own drawable instance with radius 12, a 2 px 0xFFBDBDBD stroke and a
        // white fill. One shared instance would tie their bounds and state together.
        nameInput.setBackground(new StrokedCornerDrawableFirst(this).setCornerStrokeAndColor(12, 2, 0xFFBDBDBD, 0xFFFFFFFF));
        emailInput.setBackground(new StrokedCornerDrawableSecond(this).setCornerStrokeAndColor(12, 2, 0xFFBDBDBD, 0xFFFFFFFF));
        phoneInput.setBackground(new StrokedCornerDrawableThird(this).setCornerStrokeAndColor(12, 2, 0xFFBDBDBD, 0xFFFFFFFF));
        addressInput.setBackground(new StrokedCornerDrawableFourth(this).setCornerStrokeAndColor(12, 2, 0xFFBDBDBD, 0xFFFFFFFF));
    }

    /**
     * Same ripple construction as the other screens' styleTab, except the stroke colour string is
     * parsed as given. Any malformed colour string throws IllegalArgumentException.
     */
    public void styleButton(final View _view, String _bgColor, String _rippleColor, double _cornerRadius, double _strokeWidth, String _strokeColor) {
        GradientDrawable gd = new GradientDrawable();
        gd.setColor(Color.parseColor(_bgColor));
        gd.setCornerRadius((float) _cornerRadius);
        gd.setStroke((int) _strokeWidth, Color.parseColor(_strokeColor));
        // One empty state set matches all states, so the ripple always uses _rippleColor.
        ColorStateList rippleClr = new ColorStateList(new int[][]{new int[0]}, new int[]{Color.parseColor(_rippleColor)});
        // gd is the ripple's content, and with a null mask the ripple is clipped to gd's rounded
        // shape.
        _view.setBackground(new RippleDrawable(rippleClr, gd, null));
    }
}
