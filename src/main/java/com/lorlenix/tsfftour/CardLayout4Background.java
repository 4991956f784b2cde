/*
 * Adds nothing to BannerImageBackground; styling comes from the inherited create(radius, color).
 */
package com.lorlenix.tsfftour;

class CardLayout4Background extends BannerImageBackground {

    CardLayout4Background(LorlenixDetailsActivity activity) {
        super(activity);
    }
}
