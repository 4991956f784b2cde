/*
 * Adds nothing to BannerImageBackground; styling comes from the inherited create(radius, color).
 */
package com.lorlenix.tsfftour;

class CardLayout6Background extends BannerImageBackground {

    CardLayout6Background(LorlenixDetailsActivity activity) {
        super(activity);
    }
}
