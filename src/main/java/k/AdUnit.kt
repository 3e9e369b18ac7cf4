package k

typealias AdUnit = androidx.appcompat.app.AppCompatActivity
