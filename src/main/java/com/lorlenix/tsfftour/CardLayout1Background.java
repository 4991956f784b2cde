/*
 * Adds nothing to BannerImageBackground; styling comes from the inherited create(radius, color).
 */
package com.lorlenix.tsfftour;

class CardLayout1Background extends BannerImageBackground {

    CardLayout1Background(LorlenixDetailsActivity activity) {
        super(activity);
    }
}
