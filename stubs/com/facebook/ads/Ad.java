// Stand-in for the Audience Network ad SDK: an ad.
package com.facebook.ads;

public interface Ad {
    void destroy();
}
