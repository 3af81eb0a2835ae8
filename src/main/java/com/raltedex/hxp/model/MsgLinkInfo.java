/*
 * Custom message of type 90002 describing the current link-mic session: the linked users, the host
 * item (podcast), the PK state and the video layout, all nested in a Data object. The outer
 * getters walk from data to pk_info, podcast or video_layout, returning null or 0 at the first
 * missing step, so any value can be read without null checks. Helper methods build on those
 * getters to derive the ids of users still linking, the PK MVP, the link count and whether the
 * host entry is the room host.
 */
package com.raltedex.hxp.model;

import com.raltedex.live.model.custommsg.CustomMsg;
import com.raltedex.live.model.custommsg.data.LinkMicItem;
import com.raltedex.live.model.custommsg.data.LinkMicLayoutParams;

import java.util.ArrayList;
import java.util.List;

public class MsgLinkInfo extends CustomMsg
{

	public MsgLinkInfo()
	{
		this.setType(90002);
	}

	private Data data;

	public Data getData()
	{
		return data;
	}

	public void setData(Data data)
	{
		this.data = data;
	}

	/**
	 * Wire payload; the outer class exposes each of these fields through null-safe getters, so
	 * callers need not go through getData.
	 */
	public static class Data
	{
		private List<LinkMicItem> list_lianxian;
		private int is_pk;
		private PKInfo pk_info;
		private LinkMicItem podcast;
		private VideoLayout video_layout;

		public void setIs_pk(int is_pk)
		{
			this.is_pk = is_pk;
		}

		public int getIs_pk()
		{
			return is_pk;
		}

		public PKInfo getPk_info()
		{
			return pk_info;
		}

		public void setPk_info(PKInfo pk_info)
		{
			this.pk_info = pk_info;
		}

		public LinkMicItem getPodcast()
		{
			return podcast;
		}

		public void setPodcast(LinkMicItem podcast)
		{
			this.podcast = podcast;
		}

		public VideoLayout getVideo_layout()
		{
			return video_layout;
		}

		public void setVideo_layout(VideoLayout video_layout)
		{
			this.video_layout = video_layout;
		}

		public List<LinkMicItem> getList_lianxian()
		{
			return list_lianxian;
		}

		public void setList_lianxian(List<LinkMicItem> list_lianxian)
		{
			this.list_lianxian = list_lianxian;
		}
	}

	/**
	 * True only when data exists and is_pk equals 1; any other value, including a missing data
	 * object, reads as no PK.
	 */
	public boolean isIs_pk()
	{
		return getData() != null && getData().getIs_pk() == 1;
	}

	public PKInfo getPk_info()
	{
		if (getData() != null)
		{
			return getData().getPk_info();
		} else
		{
			return null;
		}
	}

	/**
	 * Returns 0 when data or pk_info is missing, so that case cannot be told apart from a real
	 * type of 0.
	 */
	public int getPk_type()
	{
		if (getPk_info() != null)
		{
			return getPk_info().getPk_type();
		} else
		{
			return 0;
		}
	}

	/**
	 * Like getPk_type, this falls back to 0 when there is no PK info, and getPunish_time below
	 * does the same.
	 */
	public int getPk_time()
	{
		if (getPk_info() != null)
		{
			return getPk_info().getPk_time();
		} else
		{
			return 0;
		}
	}

	public int getPunish_time()
	{
		if (getPk_info() != null)
		{
			return getPk_info().getPunish_time();
		} else
		{
			return 0;
		}
	}

	public LinkMicItem getPodcast()
	{
		if (getData() != null)
		{
			return getData().getPodcast();
		} else
		{
			return null;
		}
	}

	/**
	 * Layout parameters of the host item, or null when data or podcast is missing.
	 */
	public LinkMicLayoutParams getPodcastLayoutParams()
	{
		if (getPodcast() != null)
		{
			return getPodcast().getLayout_params();
		} else
		{
			return null;
		}
	}

	public VideoLayout getVideo_layout()
	{
		if (getData() != null)
		{
			return getData().getVideo_layout();
		} else
		{
			return null;
		}
	}

	/**
	 * getLayout_type, getVideo_width and getVideo_height each return 0 when data or video_layout
	 * is absent.
	 */
	public int getLayout_type()
	{
		if (getVideo_layout() != null)
		{
			return getVideo_layout().getLayout_type();
		} else
		{
			return 0;
		}
	}

	public int getVideo_width()
	{
		if (getVideo_layout() != null)
		{
			return getVideo_layout().getVideo_width();
		} else
		{
			return 0;
		}
	}

	public int getVideo_height()
	{
		if (getVideo_layout() != null)
		{
			return getVideo_layout().getVideo_height();
		} else
		{
			return 0;
		}
	}

	public List<LinkMicItem> getList_lianxian()
	{
		if (getData() != null)
		{
			return getData().getList_lianxian();
		} else
		{
			return null;
		}
	}

	/**
	 * Collects the user ids of items whose is_linking is 1, keeping list order, and returns an
	 * empty list, not null, when there is no data or list. For example, items for u1, u2 and u3
	 * with is_linking 1, 0 and 1 give [u1, u3].
	 */
	public List<String> getToLinkUserIdList()
	{
		List<String> result = new ArrayList<>();
		if (getList_lianxian() != null)
		{
			for (LinkMicItem item : getList_lianxian())
			{
				if (item.getIs_linking() == 1)
				{
					result.add(item.getUser_id());
				}
			}
		}
		return result;
	}

	/**
	 * The host is checked first, so if both the host and a listed user have pk_rank 1 the host is
	 * returned. Otherwise the first listed item with rank 1 is returned, or null when none has it.
	 */
	public LinkMicItem getMVP()
	{
		if (getPodcast() != null && getPodcast().getPk_rank() == 1)
		{
			return getPodcast();
		}
		if (getList_lianxian() != null)
		{
			for (LinkMicItem item : getList_lianxian())
			{
				if (item.getPk_rank() == 1)
				{
					return item;
				}
			}
		}
		return null;
	}

	/**
	 * Requires at least one entry in the link list as well as a podcast with is_room_host 1, so a
	 * room host with an empty link list gives false.
	 */
	public boolean isLocalUserHost()
	{
		return hasLinkItem() && getPodcast() != null && getPodcast().getIs_room_host() == 1;
	}

	public boolean hasLinkItem()
	{
		return getLinkCount() > 0;
	}

	/**
	 * Counts every entry in list_lianxian whether or not its is_linking is 1, so it can be larger
	 * than the size of getToLinkUserIdList.
	 */
	public int getLinkCount()
	{
		if (getList_lianxian() != null)
		{
			return getList_lianxian().size();
		} else
		{
			return 0;
		}
	}

}
