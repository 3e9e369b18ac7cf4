// Stand-in for Firebase's `Firebase` entry object (firebase-common-ktx; Firebase is served only from Google's Maven
// repository). The products hang off it as extension properties.
package com.google.firebase

object Firebase
