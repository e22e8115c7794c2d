// Stand-in for the MoPub ad-renderer type.
package com.mopub.nativeads;

public interface MoPubAdRenderer { }
