/*
 * Adds nothing to BannerImageBackground; styling comes from the inherited create(radius, color).
 */
package com.lorlenix.tsfftour;

class CardLayout5Background extends BannerImageBackground {

    CardLayout5Background(LorlenixDetailsActivity activity) {
        super(activity);
    }
}
