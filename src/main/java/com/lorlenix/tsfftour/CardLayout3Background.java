/*
 * Adds nothing to BannerImageBackground; styling comes from the inherited create(radius, color).
 */
package com.lorlenix.tsfftour;

class CardLayout3Background extends BannerImageBackground {

    CardLayout3Background(LorlenixDetailsActivity activity) {
        super(activity);
    }
}
