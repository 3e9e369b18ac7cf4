// Stand-in for Firestore's protobuf LatLng message (DispatchHolder kind 14, unreached). Declarations only.
package geo

import proto.ValueBuilder

class GeoPointValue {
    companion object {
        fun newBuilder(): ValueBuilder = ValueBuilder()
        fun setLatitude(point: GeoPointValue, value: Double) {}
        fun setLongitude(point: GeoPointValue, value: Double) {}
    }
}
