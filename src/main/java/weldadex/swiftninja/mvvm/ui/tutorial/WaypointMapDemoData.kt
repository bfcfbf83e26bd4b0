/*
 * Supplies fixed sample waypoints for a tutorial map, chosen by a short system id string. The one
 * public function, getDemoWaypointsBySystemId, maps that id onto one of six private builders. Each
 * builder returns a newly built list of eight Waypoint objects for one city: Singapore, Jakarta,
 * Kuala Lumpur, Bangkok, Manila or Hanoi. No state is kept between calls, because every call runs
 * the builder again and constructs fresh objects and fresh job lists. Changes a caller makes to
 * one returned list therefore never carry into the next call.
 */
package weldadex.swiftninja.mvvm.ui.tutorial

import weldadex.swiftninja.core.mvvm.domain.model.Job
import weldadex.swiftninja.core.mvvm.domain.model.Waypoint

/**
 * Turns off the magic-number lint rule for the whole class, because every entry below is built
 * from literal coordinates, ids and counts.
 */
@Suppress("MagicNumber")
class WaypointMapDemoData {
    /**
     * These members behave like static members. The builders are private, so the dispatcher at the
     * end of the companion is the only way callers can get at the data.
     */
    companion object {
        /**
         * Used for both city and country in the Singapore entries, because the two names are the
         * same there.
         */
        private const val SINGAPORE = "Singapore"
        /**
         * Used only as the city of the Malaysian entries. Their country is written out as the
         * literal "Malaysia".
         */
        private const val KUALA_LUMPUR = "Kuala Lumpur"

        /**
         * Builds the Singapore list, which is also the fallback for any unmatched system id. Many
         * arguments in each entry are unnamed and are matched purely by position. Inserting or
         * reordering Waypoint constructor parameters would change which field each literal lands
         * in, and same-typed slots such as the four time strings would not be caught by the
         * compiler.
         */
        private fun getSgDemoWaypoints() : List<Waypoint> {
            // Ids run from 1 to 8, internalId always equals id, and the positional Int right after
            // 123L repeats the same number. Keep all three in step when adding an entry. Ids 2 and
            // 3 share identical coordinates. All eight points fall within about 0.0009 degrees of
            // latitude (1.32379 to 1.32465) and 0.0021 degrees of longitude (103.85028 to
            // 103.85238).
            return listOf(
                // Demo Data for SG
                Waypoint(id = 1, internalId = 1, name = "Tamia", contact = "97434567", address1 = "Balestier Road 399", "", postalCode = "329801", city = SINGAPORE, country = SINGAPORE, latitude = 1.32445433231819, longitude = 103.8511285, "9 AM", "10 PM", "9 AM", "10 PM", null, null, null, 48, false, 123L, 1, 1, null, null, ArrayList<Job>(), null, 0L),
                    Waypoint(id = 2, internalId = 2, name = "Alex", contact = "92345678", address1 = "363 Balestier Rd, #01-00, Singapore ", "", postalCode = "329784", city = SINGAPORE, country = SINGAPORE, latitude = 1.3246501, longitude = 103.8507476, "9 AM", "12 PM", "9 AM", "10 PM", null, null, null, 48, false, 123L, 2, 1, null, null, ArrayList<Job>(), null, 0L),
                    Waypoint(id = 3, internalId = 3, name = "Jessica ", contact = "94235788", address1 = "363 Balestier Rd, #01-01, Singapore ", "", postalCode = "329784", city = SINGAPORE, country = SINGAPORE, latitude = 1.3246501, longitude = 103.8507476, "9 AM", "12 PM", "9 AM", "10 PM", null, null, null, 48, false, 123L, 3, 1, null, null, ArrayList<Job>(), null, 0L),
                    Waypoint(id = 4, internalId = 4, name = "Abdul", contact = "94857293", address1 = "320 Balestier Rd, Singapore ", "", postalCode = "329924", city = SINGAPORE, country = SINGAPORE, latitude = 1.32379144394054, longitude = 103.8522152, "9 AM", "10 PM", "9 AM", "10 PM", null, null, null, 48, false, 123L, 4, 1, null, null, ArrayList<Job>(), null, 0L),
                    Waypoint(id = 5, internalId = 5, name = "Tiffany", contact = "91234567", address1 = "342 Balestier Rd, Singapore ", "", postalCode = "329774", city = SINGAPORE, country = SINGAPORE, latitude = 1.324154005, longitude = 103.8517239, "9 AM", "12 PM", "9 AM", "10 PM", null, null, null, 48, false, 123L, 5, 1, null, null, ArrayList<Job>(), null, 0L),
                    Waypoint(id = 6, internalId = 6, name = "Amir", contact = "97434567", address1 = "333 Balestier Rd, Singapore ", "", postalCode = "329765", city = SINGAPORE, country = SINGAPORE, latitude = 1.324316, longitude = 103.8502814, "12 PM", "3 PM", "9 AM", "10 PM", null, null, null, 48, false, 123L, 6, 1, null, null, ArrayList<Job>(), null, 0L),
                    Waypoint(id = 7, internalId = 7, name = "Eric", contact = "93728476", address1 = "8 Kim Keat Rd, Singapore ", "", postalCode = "328845", city = SINGAPORE, country = SINGAPORE, latitude = 1.3240028, longitude = 103.8519623, "9 AM", "10 PM", "9 AM", "10 PM", null, null, null, 48, false, 123L, 7, 1, null, null, ArrayList<Job>(), null, 0L),
                    Waypoint(id = 8, internalId = 8, name = "Eugene", contact = "91827349", address1 = "1A Kim Keat Rd, Singapore ", "", postalCode = "328803", city = SINGAPORE, country = SINGAPORE, latitude = 1.324022436, longitude = 103.852378254809, "9 AM", "10 PM", "9 AM", "10 PM", null, null, null, 48, false, 123L, 8, 1, null, null, ArrayList<Job>(), null, 0L),
            )
        }

        /**
         * Builds the Jakarta list. Its latitudes are negative because the city lies south of the
         * equator, for example -6.224514 for id 1. Code working with these values must keep the
         * sign. Each address string here holds the full multi-part street, district and province
         * text, the longest addresses in the file.
         */
        private fun getIdDemoWaypoints() : List<Waypoint> {
            // Ids restart at 1, as in every other list, so an id identifies an entry only within
            // one region's list. Merging two lists would produce duplicate ids. Ids 2 and 3 again
            // share exact coordinates (-6.224481682, 106.82893). The points span about 0.0013
            // degrees of latitude and 0.0025 degrees of longitude.
            return listOf(
                // Demo Data for ID
                    Waypoint(id = 1, internalId = 1, name = "Annisa", contact = "081183742938", address1 = "Kuningan City, Axa Tower, RT.14/RW.4, Kuningan, Karet Kuningan, Kecamatan Setiabudi, Kota Jakarta Selatan, Daerah Khusus Ibukota Jakarta 12940, Indonesia", "", postalCode = "12940", city = "Jakarta", country = "Indonesia", latitude = -6.224514, longitude = 106.8286709, "9 AM", "10 PM", "9 AM", "10 PM", null, null, null, 48, false, 123L, 1, 1, null, null, ArrayList<Job>(), null, 0L),
                    Waypoint(id = 2, internalId = 2, name = "Bayu", contact = "088394829484", address1 = "Kuningan City Mall Ground Floor Unit G28, Jl. Prof. Dr. Satrio Kav. 18, RT.14/RW.4, Kuningan, Karet Kuningan, Kecamatan Setiabudi, Kota Jakarta Selatan, Daerah Khusus Ibukota Jakarta 12940, Indonesia", "", postalCode = "12940", city = "Jakarta", country = "Indonesia", latitude = -6.224481682, longitude = 106.82893, "9 AM", "12 PM", "9 AM", "10 PM", null, null, null, 48, false, 123L, 2, 1, null, null, ArrayList<Job>(), null, 0L),
                    Waypoint(id = 3, internalId = 3, name = "Riztki", contact = "088394929394", address1 = "Kuningan City Mall Ground Floor Unit G02, Jl. Prof. Dr. Satrio Kav. 18, RT.14/RW.4, Kuningan, Karet Kuningan, Kecamatan Setiabudi, Kota Jakarta Selatan, Daerah Khusus Ibukota Jakarta 12940, Indonesia", "", postalCode = "12940", city = "Jakarta", country = "Indonesia", latitude = -6.224481682, longitude = 106.82893, "9 AM", "12 PM", "9 AM", "10 PM", null, null, null, 48, false, 123L, 3, 1, null, null, ArrayList<Job>(), null, 0L),
                    Waypoint(id = 4, internalId = 4, name = "Kartika", contact = "083647293845", address1 = "Jl. Prof. DR. Satrio No.9, RT.7/RW.2, Kuningan, Kuningan Tim., Kecamatan Setiabudi, Kota Jakarta Selatan, Daerah Khusus Ibukota Jakarta 12950, Indonesia", "", postalCode = "12950", city = "Jakarta", country = "Indonesia", latitude = -6.225552358, longitude = 106.8301647, "9 AM", "10 PM", "9 AM", "10 PM", null, null, null, 48, false, 123L, 4, 1, null, null, ArrayList<Job>(), null, 0L),
                    Waypoint(id = 5, internalId = 5, name = "Annisa", contact = "083947294853", address1 = "Jalan Professor Doktor Satrio c4 kav 8, RT.7/RW.2, Kuningan, Kuningan Tim., Kecamatan Setiabudi, Kota Jakarta Selatan, Daerah Khusus Ibukota Jakarta 12950, Indonesia", "", postalCode = "12950", city = "Jakarta", country = "Indonesia", latitude = -6.225398026, longitude = 106.8292648, "9 AM", "12 PM", "9 AM", "10 PM", null, null, null, 48, false, 123L, 5, 1, null, null, ArrayList<Job>(), null, 0L),
                    Waypoint(id = 6, internalId = 6, name = "Fitri", contact = "083648382945", address1 = "Jl. Prof. DR. Satrio No.7, RW.2, Kuningan, Kuningan Tim., Kecamatan Setiabudi, Kota Jakarta Selatan, Daerah Khusus Ibukota Jakarta 12940, Indonesia", "", postalCode = "12940", city = "Jakarta", country = "Indonesia", latitude = -6.225822539, longitude = 106.8308148, "12 PM", "3 PM", "9 AM", "10 PM", null, null, null, 48, false, 123L, 6, 1, null, null, ArrayList<Job>(), null, 0L),
                    Waypoint(id = 7, internalId = 7, name = "Indah", contact = "086283949244", address1 = "Blok C4 No.10, Jl. Prof. DR. Satrio, RT.7/RW.2, Kuningan, Kuningan Tim., Kecamatan Setiabudi, Kota Jakarta Selatan, Daerah Khusus Ibukota Jakarta 12950, Indonesia", "", postalCode = "12950", city = "Jakarta", country = "Indonesia", latitude = -6.225472781, longitude = 106.8295437, "9 AM", "10 PM", "9 AM", "10 PM", null, null, null, 48, false, 123L, 7, 1, null, null, ArrayList<Job>(), null, 0L),
                    Waypoint(id = 8, internalId = 8, name = "Dewi", contact = "089890768343", address1 = "Jl. Prof Dr Satrio Blok D/III No.19-24, RT.7/RW.4, Kuningan, Karet Kuningan, Kecamatan Setiabudi, Kota Jakarta Selatan, Daerah Khusus Ibukota Jakarta 12940, Indonesia", "", postalCode = "12940", city = "Jakarta", country = "Indonesia", latitude = -6.225201444, longitude=106.8312062, "9 AM", "10 PM", "9 AM", "10 PM", null, null, null, 48, false, 123L, 8, 1, null, null, ArrayList<Job>(), null, 0L),
            )
        }

        /**
         * Builds the Kuala Lumpur list. City comes from KUALA_LUMPUR, while country is a literal.
         */
        private fun getMyDemoWaypoints() : List<Waypoint> {
            // Ids 2 and 3 share coordinates 3.158040004, 101.7117825. Latitudes range from
            // 3.153506192 (id 6) to 3.158465042 (id 7), a span of about 0.005 degrees, the widest
            // north–south spread of the six lists. The second pair of time strings is "9 AM" to
            // "10 PM" for every entry, while the first pair varies between three spans.
            return listOf(
                // Demo Data for MY
                Waypoint(id = 1, internalId = 1, name = "Tamia", contact = "032839384", address1 = "9, Jalan Pinang, Kuala Lumpur, Wilayah Persekutuan Kuala Lumpur, Malaysia", "", postalCode = "50450", city = KUALA_LUMPUR, country = "Malaysia", latitude = 3.154854385, longitude = 101.7107504, "9 AM", "10 PM", "9 AM", "10 PM", null, null, null, 48, false, 123L, 1, 1, null, null, ArrayList<Job>(), null, 0L),
                    Waypoint(id = 2, internalId = 2, name = "Alex", contact = "039485782", address1 = "#20-01, Petronas Twin Tower, Kuala Lumpur City Centre, Kuala Lumpur, Malaysia", "", postalCode = "50088", city = KUALA_LUMPUR, country = "Malaysia", latitude = 3.158040004, longitude = 101.7117825, "9 AM", "12 PM", "9 AM", "10 PM", null, null, null, 48, false, 123L, 2, 1, null, null, ArrayList<Job>(), null, 0L),
                    Waypoint(id = 3, internalId = 3, name = "Jessica ", contact = "049384833", address1 = "#45-03, Petronas Twin Tower, Kuala Lumpur City Centre, Kuala Lumpur, Malaysia", "", postalCode = "50088", city = KUALA_LUMPUR, country = "Malaysia", latitude = 3.158040004, longitude = 101.7117825, "9 AM", "12 PM", "9 AM", "10 PM", null, null, null, 48, false, 123L, 3, 1, null, null, ArrayList<Job>(), null, 0L),
                    Waypoint(id = 4, internalId = 4, name = "Abdul", contact = "039485934", address1 = "3, Jalan Pinang, Kuala Lumpur, Wilayah Persekutuan Kuala Lumpur, Malaysia 50450", "", postalCode = "50450", city = KUALA_LUMPUR, country = "Malaysia", latitude = 3.155624604, longitude = 101.7107286, "9 AM", "10 PM", "9 AM", "10 PM", null, null, null, 48, false, 123L, 4, 1, null, null, ArrayList<Job>(), null, 0L),
                    Waypoint(id = 5, internalId = 5, name = "Tiffany", contact = "049534532", address1 = "Etiqa Twin Towers, Level 2, 11, Jalan Pinang, Kuala Lumpur, Malaysia", "", postalCode = "50450", city = KUALA_LUMPUR, country = "Malaysia", latitude = 3.154295057, longitude = 101.7110127, "9 AM", "12 PM", "9 AM", "10 PM", null, null, null, 48, false, 123L, 5, 1, null, null, ArrayList<Job>(), null, 0L),
                    Waypoint(id = 6, internalId = 6, name = "Amir", contact = "017264823", address1 = "Lot 119-120, No, Lot N6, KL Citywalk, 18, Jalan P. Ramlee, 50250 Kuala Lumpur, Malaysia", "", postalCode = "50250", city = KUALA_LUMPUR, country = "Malaysia", latitude = 3.153506192, longitude = 101.711350022843, "12 PM", "3 PM", "9 AM", "10 PM", null, null, null, 48, false, 123L, 6, 1, null, null, ArrayList<Job>(), null, 0L),
                    Waypoint(id = 7, internalId = 7, name = "Eric", contact = "012838823", address1 = "21, Jalan Ampang, City Centre, Kuala Lumpur, Wilayah Persekutuan Kuala Lumpur, Malaysia", "", postalCode = "50450", city = KUALA_LUMPUR, country = "Malaysia", latitude = 3.158465042, longitude = 101.7129598, "9 AM", "10 PM", "9 AM", "10 PM", null, null, null, 48, false, 123L, 7, 1, null, null, ArrayList<Job>(), null, 0L),
                    Waypoint(id = 8, internalId = 8, name = "Eugene", contact = "012939493", address1 = "Soho Suites KLCC, 20, Jalan Perak, Kuala Lumpur, 50450 Wilayah Persekutuan, Wilayah Persekutuan Kuala Lumpur, Malaysia", "", postalCode = "50450", city = KUALA_LUMPUR, country = "Malaysia", latitude = 3.153865411, longitude = 101.7101982, "9 AM", "10 PM", "9 AM", "10 PM", null, null, null, 48, false, 123L, 8, 1, null, null, ArrayList<Job>(), null, 0L),
            )
        }

        /**
         * Builds the Bangkok list. Names and most address text are in Thai script, which relies on
         * the source being read as UTF-8, the Kotlin compiler default. Saving the file in another
         * encoding would corrupt these literals.
         */
        private fun getThDemoWaypoints() : List<Waypoint> {
            // The same id, internalId and repeated-id pattern applies as in the other lists, and
            // ids 2 and 3 share coordinates 13.76016268, 100.536943. Unlike the Singapore, Jakarta
            // and Kuala Lumpur lists, this one has no trailing comma after the last entry. Adding
            // an entry at the end therefore needs a comma on the previous line.
            return listOf(
            // Demo Data for TH
                Waypoint(id = 1, internalId = 1, name = "สมชาย", contact = "022134567", address1 = "ซอย ศรีอยุธยา 12 แขวง ถนนพญาไท เขตราชเทวี กรุงเทพมหานคร 10400", "", postalCode = "10400", city = "Bangkok", country = "Thailand", latitude = 13.76061599, longitude = 100.5372059, "9 AM", "10 PM", "9 AM", "10 PM", null, null, null, 48, false, 123L, 1, 1, null, null, ArrayList<Job>(), null, 0L),
                Waypoint(id = 2, internalId = 2, name = "สมศักดิ์", contact = "028395328", address1 = "05-12, Victory Condominium, 35 ซอย ศรีอยุธยา 12 แขวง ถนนพญาไท เขตราชเทวี กรุงเทพมหานคร 10400", "", postalCode = "10400", city = "Bangkok", country = "Thailand", latitude = 13.76016268, longitude = 100.536943, "9 AM", "12 PM", "9 AM", "10 PM", null, null, null, 48, false, 123L, 2, 1, null, null, ArrayList<Job>(), null, 0L),
                Waypoint(id = 3, internalId = 3, name = "อาทิตย์", contact = "029384939", address1 = "08-10, Victory Condominium, 35 ซอย ศรีอยุธยา 12 แขวง ถนนพญาไท เขตราชเทวี กรุงเทพมหานคร 10400", "", postalCode = "10400", city = "Bangkok", country = "Thailand", latitude = 13.76016268, longitude = 100.536943, "9 AM", "12 PM", "9 AM", "10 PM", null, null, null, 48, false, 123L, 3, 1, null, null, ArrayList<Job>(), null, 0L),
                Waypoint(id = 4, internalId = 4, name = "กิตติศักดิ์", contact = "029385939", address1 = "487/1 ถ. ศรีอยุธยา แขวง ถนนพญาไท เขตราชเทวี กรุงเทพมหานคร 10400", "", postalCode = "10400", city = "Bangkok", country = "Thailand", latitude = 13.75784803, longitude = 100.5369298, "9 AM", "10 PM", "9 AM", "10 PM", null, null, null, 48, false, 123L, 4, 1, null, null, ArrayList<Job>(), null, 0L),
                Waypoint(id = 5, internalId = 5, name = "มะลิ", contact = "029483953", address1 = "45 ซอย ศรีอยุธยา 12 แขวง ถนนพญาไท เขตราชเทวี กรุงเทพมหานคร 10400", "", postalCode = "10400", city = "Bangkok", country = "Thailand", latitude = 13.75938111, longitude = 100.5365836, "9 AM", "12 PM", "9 AM", "10 PM", null, null, null, 48, false, 123L, 5, 1, null, null, ArrayList<Job>(), null, 0L),
                Waypoint(id = 6, internalId = 6, name = "อนงค์", contact = "029388391", address1 = "477 ถ. ศรีอยุธยา แขวง ถนนพญาไท เขตราชเทวี กรุงเทพมหานคร 10400", "", postalCode = "10400", city = "Bangkok", country = "Thailand", latitude = 13.75809256, longitude = 100.5362535, "12 PM", "3 PM", "9 AM", "10 PM", null, null, null, 48, false, 123L, 6, 1, null, null, ArrayList<Job>(), null, 0L),
                Waypoint(id = 7, internalId = 7, name = "พรทิพย์", contact = "029184932", address1 = "8, 2 ถนน รางน้ำ แขวง ถนนพญาไท เขตราชเทวี กรุงเทพมหานคร 10400", "", postalCode = "10400", city = "Bangkok", country = "Thailand", latitude = 13.75890285, longitude = 100.5375221, "9 AM", "10 PM", "9 AM", "10 PM", null, null, null, 48, false, 123L, 7, 1, null, null, ArrayList<Job>(), null, 0L),
                Waypoint(id = 8, internalId = 8, name = "แพรว", contact = "021948593", address1 = "487/1 ถ. ศรีอยุธยา แขวง ถนนพญาไท เขตราชเทวี กรุงเทพมหานคร 10400", "", postalCode = "10400", city = "Bangkok", country = "Thailand", latitude = 13.75834188, longitude = 100.5382971, "9 AM", "10 PM", "9 AM", "10 PM", null, null, null, 48, false, 123L, 8, 1, null, null, ArrayList<Job>(), null, 0L)
            )
        }

        /**
         * Builds the Manila list. The entry with id 7 passes an empty postalCode, the only one in
         * this list, so anything reading postal codes from these entries will meet at least one
         * blank.
         */
        private fun getPhDemoWaypoints() : List<Waypoint> {
            // Ids 2 and 3 share coordinates 14.6105173, 120.9924085. The eight points lie within
            // about 0.0011 degrees of latitude and 0.0009 degrees of longitude, the tightest
            // cluster of the six lists.
            return listOf(
                // Demo Data for PH
                Waypoint(id = 1, internalId = 1, name = "Andrea", contact = "09877046855", address1 = "930 Lacson Ave, Sampaloc, Street, 1008 Metro Manila, Philippines", "", postalCode = "1008", city = "Manila", country = "Philippines", latitude = 14.61030564, longitude = 120.9925993, "9 AM", "10 PM", "9 AM", "10 PM", null, null, null, 48, false, 123L, 1, 1, null, null, ArrayList<Job>(), null, 0L),
                Waypoint(id = 2, internalId = 2, name = "Isaac", contact = "09897132815", address1 = "02-12, 958 Lacson Ave, Sampaloc, Manila, 1008 Metro Manila, Philippines", "", postalCode = "1008", city = "Manila", country = "Philippines", latitude = 14.6105173, longitude = 120.9924085, "9 AM", "12 PM", "9 AM", "10 PM", null, null, null, 48, false, 123L, 2, 1, null, null, ArrayList<Job>(), null, 0L),
                Waypoint(id = 3, internalId = 3, name = "Hilario ", contact = "09827118265", address1 = "05-01, 958 Lacson Ave, Sampaloc, Manila, 1008 Metro Manila, Philippines", "", postalCode = "1008", city = "Manila", country = "Philippines", latitude = 14.6105173, longitude = 120.9924085, "9 AM", "12 PM", "9 AM", "10 PM", null, null, null, 48, false, 123L, 3, 1, null, null, ArrayList<Job>(), null, 0L),
                Waypoint(id = 4, internalId = 4, name = "Angelica", contact = "09237118265", address1 = "Mediserve Center for Ambulatory Care, 926 Lacson Ave, Sampaloc, Manila, 1008 Metro Manila, Philippines", "", postalCode = "1008", city = "Manila", country = "Philippines", latitude = 14.61065015, longitude = 120.9922643, "9 AM", "10 PM", "9 AM", "10 PM", null, null, null, 48, false, 123L, 4, 1, null, null, ArrayList<Job>(), null, 0L),
                Waypoint(id = 5, internalId = 5, name = "Kobe", contact = "09823948265", address1 = "Dos Castillas St, Sampaloc, Manila, 1008 Metro Manila, Philippines", "", postalCode = "1008", city = "Manila", country = "Philippines", latitude = 14.61104875, longitude = 120.9926323, "9 AM", "12 PM", "9 AM", "10 PM", null, null, null, 48, false, 123L, 5, 1, null, null, ArrayList<Job>(), null, 0L),
                Waypoint(id = 6, internalId = 6, name = "Ishmael", contact = "09827932891", address1 = "Espana Boulevard, corner A. H. Lacson Street, Manila, 1000 Metro Manila, Philippines", "", postalCode = "1000", city = "Manila", country = "Philippines", latitude = 14.61008215, longitude = 120.9929428, "12 PM", "3 PM", "9 AM", "10 PM", null, null, null, 48, false, 123L, 6, 1, null, null, ArrayList<Job>(), null, 0L),
                Waypoint(id = 7, internalId = 7, name = "Horace", contact = "09238940342", address1 = "España Boulevard, corner Don Quijote St, Sampaloc, Maynila, Kalakhang Maynila, Philippines", "", postalCode = "", city = "Manila", country = "Philippines", latitude = 14.61109065, longitude = 120.9931929, "9 AM", "10 PM", "9 AM", "10 PM", null, null, null, 48, false, 123L, 7, 1, null, null, ArrayList<Job>(), null, 0L),
                Waypoint(id = 8, internalId = 8, name = "Jackson", contact = "09219832131", address1 = "2-47, 961 Dos Castillas St, Sampaloc, Manila, 1008 Metro Manila, Philippines", "", postalCode = "1008", city = "Manila", country = "Philippines", latitude = 14.6111804, longitude = 120.9924941, "9 AM", "10 PM", "9 AM", "10 PM", null, null, null, 48, false, 123L, 8, 1, null, null, ArrayList<Job>(), null, 0L)
            )
        }

        /**
         * Builds the Hanoi list. Ids 1, 4 and 8 pass an empty postalCode, and the address strings
         * carry Vietnamese diacritics, so the UTF-8 note on the Bangkok list applies here too.
         */
        private fun getVnDemoWaypoints() : List<Waypoint> {
            // Ids 2 and 3 share coordinates 21.02438500042, 105.853354199. Seven longitudes sit
            // between 105.8523547 and 105.8552443, while id 8 is at 105.8614228. That one entry
            // widens the east–west span from about 0.003 to about 0.009 degrees.
            return listOf(
                // Demo Data for VN
                Waypoint(id = 1, internalId = 1, name = "Linh", contact = "0903227287", address1 = "23B Hai Bà Trưng, Hàng Bài, Hoàn Kiếm, Hà Nội, Vietnam", "", postalCode = "", city = "Hanoi", country = "Vietnam", latitude = 21.02394167, longitude = 105.8538345, "9 AM", "10 PM", "9 AM", "10 PM", null, null, null, 48, false, 123L, 1, 1, null, null, ArrayList<Job>(), null, 0L),
                Waypoint(id = 2, internalId = 2, name = "Thanh", contact = "0986123129", address1 = "03-03, Tràng Tiền Plaza, 24 Hai Bà Trưng, Tràng Tiền, Hoàn Kiếm, Hà Nội 11000, Vietnam", "", postalCode = "11000", city = "Hanoi", country = "Vietnam", latitude = 21.02438500042, longitude = 105.853354199, "9 AM", "12 PM", "9 AM", "10 PM", null, null, null, 48, false, 123L, 2, 1, null, null, ArrayList<Job>(), null, 0L),
                Waypoint(id = 3, internalId = 3, name = "Nguyet", contact = "0973666464", address1 = "01-24, Tràng Tiền Plaza, 24 Hai Bà Trưng, Tràng Tiền, Hoàn Kiếm, Hà Nội 11000, Vietnam", "", postalCode = "11000", city = "Hanoi", country = "Vietnam", latitude = 21.02438500042, longitude = 105.853354199, "9 AM", "12 PM", "9 AM", "10 PM", null, null, null, 48, false, 123L, 3, 1, null, null, ArrayList<Job>(), null, 0L),
                Waypoint(id = 4, internalId = 4, name = "Hang", contact = "01928374923", address1 = "Nội thành, Tầng 1 và tầng 3, tòa, 34 Hai Bà Trưng, Tràng Tiền, Hoàn Kiếm, Hà Nội, Vietnam", "", postalCode = "", city = "Hanoi", country = "Vietnam", latitude = 21.02463427, longitude = 105.8523547, "9 AM", "10 PM", "9 AM", "10 PM", null, null, null, 48, false, 123L, 4, 1, null, null, ArrayList<Job>(), null, 0L),
                Waypoint(id = 5, internalId = 5, name = "Hoa", contact = "01668392838", address1 = "23M Hai Bà Trưng, Hàng Bài, Hoàn Kiếm, Hà Nội 100000, Vietnam", "", postalCode = "10000", city = "Hanoi", country = "Vietnam", latitude = 21.02404171, longitude = 105.8530925, "9 AM", "12 PM", "9 AM", "10 PM", null, null, null, 48, false, 123L, 5, 1, null, null, ArrayList<Job>(), null, 0L),
                Waypoint(id = 6, internalId = 6, name = "Phuong", contact = "0928392928", address1 = "12 Hai Bà Trưng, Tràng Tiền, Hoàn Kiếm, Hà Nội 10000, Vietnam", "", postalCode = "10000", city = "Hanoi", country = "Vietnam", latitude = 21.02399939, longitude = 105.8544199, "12 PM", "3 PM", "9 AM", "10 PM", null, null, null, 48, false, 123L, 6, 1, null, null, ArrayList<Job>(), null, 0L),
                Waypoint(id = 7, internalId = 7, name = "Duc", contact = "01649203829", address1 = "13 Hai Bà Trưng, Hàng Bài, Hoàn Kiếm, Hà Nội 100000, Vietnam", "", postalCode = "10000", city = "Hanoi", country = "Vietnam", latitude = 21.02344915, longitude = 105.8552443, "9 AM", "10 PM", "9 AM", "10 PM", null, null, null, 48, false, 123L, 7, 1, null, null, ArrayList<Job>(), null, 0L),
                Waypoint(id = 8, internalId = 8, name = "Vinh", contact = "01283929234", address1 = "33 P. Ngô Quyền, Hàng Bài, Hoàn Kiếm, Hà Nội, Vietnam", "", postalCode = "", city = "Hanoi", country = "Vietnam", latitude = 21.02435729, longitude = 105.8614228, "9 AM", "10 PM", "9 AM", "10 PM", null, null, null, 48, false, 123L, 8, 1, null, null, ArrayList<Job>(), null, 0L)
            )
        }

        /**
         * Chooses a list by exact, case-sensitive string match. "id", "my", "th", "ph" and "vn"
         * select their builders, and any other value, for example "sg" or "MY", falls through to
         * the Singapore list. A new region therefore needs both a builder and a branch here, or it
         * will quietly receive Singapore data. The function never throws, and every path returns
         * eight entries.
         */
        fun getDemoWaypointsBySystemId(systemId: String) : List<Waypoint> {
            // Because `when` is used as an expression over a String, it needs the else branch to
            // cover every value. That branch is what makes Singapore the default.
            return when(systemId) {
                "id" -> {
                    // Returns the Jakarta, Indonesia entries.
                    getIdDemoWaypoints()
                }
                "my" -> {
                    // Returns the Kuala Lumpur, Malaysia entries.
                    getMyDemoWaypoints()
                }
                "th" -> {
                    // Returns the Bangkok, Thailand entries, whose names and addresses are in Thai
                    // script.
                    getThDemoWaypoints()
                }
                "ph" -> {
                    // Returns the Manila, Philippines entries.
                    getPhDemoWaypoints()
                }
                "vn" -> {
                    // Returns the Hanoi, Vietnam entries.
                    getVnDemoWaypoints()
                }
                else -> {
                    // Reached both for "sg" and for every unrecognised id, including misspelled or
                    // upper-case ones. A bad systemId therefore shows Singapore points instead of
                    // raising an error.
                    getSgDemoWaypoints()
                }
            }
        }
    }

}
