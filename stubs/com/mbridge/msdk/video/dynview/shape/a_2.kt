// Stand-in for the Mintegral SDK's obfuscated dynamic-view shape (DeferredTask case 1, unreached).
package com.mbridge.msdk.video.dynview.shape

interface a_2
