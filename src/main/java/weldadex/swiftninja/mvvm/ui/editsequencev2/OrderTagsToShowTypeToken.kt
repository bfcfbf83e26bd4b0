package weldadex.swiftninja.mvvm.ui.editsequencev2

import com.google.gson.reflect.TypeToken
import weldadex.swiftninja.core.api.model.response.OrderTagToShow

// To parse "List<OrderTagToShow>"
class OrderTagsToShowTypeToken : TypeToken<List<OrderTagToShow>>()
