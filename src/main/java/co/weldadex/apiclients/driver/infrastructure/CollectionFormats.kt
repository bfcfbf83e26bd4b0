/*
 * Wrappers that render a list of strings as one parameter value through toString, differing only
 * in separator: CSVParams("a","b") gives "a,b", the space form "a b", the tab form "a\tb" and
 * PIPESParams "a|b".
 */
package co.weldadex.apiclients.driver.infrastructure

class CollectionFormats {

    open class CSVParams {

        var params: List<String>

        constructor(params: List<String>) {
            this.params = params
        }

        constructor(vararg params: String) {
            this.params = listOf(*params)
        }

        override fun toString(): String {
            return this.params.joinToString(",")
        }
    }

    open class SSVParams : CSVParams {

        constructor(params: List<String>) : super(params)

        constructor(vararg params: String) : super(*params)

        override fun toString(): String {
            return this.params.joinToString(" ")
        }
    }

    class TSVParams : CSVParams {

        constructor(params: List<String>) : super(params)

        constructor(vararg params: String) : super(*params)

        override fun toString(): String {
            return this.params.joinToString("\t")
        }
    }

    class PIPESParams : CSVParams {

        constructor(params: List<String>) : super(params)

        constructor(vararg params: String) : super(*params)

        override fun toString(): String {
            return this.params.joinToString("|")
        }
    }

    /**
     * Has only the implicit no-argument constructor, which reaches SSVParams' vararg constructor
     * with no arguments, so params is always empty and toString yields "".
     */
    class SPACEParams : SSVParams()

}
