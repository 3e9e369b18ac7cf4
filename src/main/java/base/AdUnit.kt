package base

typealias AdUnit = androidx.appcompat.app.AppCompatActivity
