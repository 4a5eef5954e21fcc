#!/usr/bin/env python3
"""Writes values/public.xml and values/ids.xml into a copy of res/, so that aapt gives every
resource the app defines the number the committed R.java holds. Every R.id is declared."""
import os, re, sys

res, r_java = sys.argv[1], sys.argv[2]
pinned, kind = {}, None
for line in open(r_java, encoding="utf-8"):
    m = re.search(r"class (\w+) \{", line)
    kind = m.group(1) if m else kind
    m = re.search(r"int (\w+) = (0x[0-9a-f]+);", line)
    if m:
        pinned[(kind, m.group(1))] = m.group(2)

# (type, R field) -> resource name, for what the app's res/ defines
defined = {k: k[1] for k in pinned if k[0] == "id"}
for folder in os.listdir(res):
    kind = folder.split("-")[0]
    for name in os.listdir(os.path.join(res, folder)):
        if kind != "values":
            defined[(kind, name.split(".")[0])] = name.split(".")[0]
            continue
        text = open(os.path.join(res, folder, name), encoding="utf-8").read()
        for tag, attrs in re.findall(r"<([\w-]+)\s([^>]*?)/?>", text):
            m, t = re.search(r'name="([^"]+)"', attrs), re.search(r'type="([^"]+)"', attrs)
            k = t.group(1) if tag == "item" and t else {"string-array": "array"}.get(tag, tag)
            if m and k in ("string", "color", "dimen", "style", "array", "id"):
                defined[(k, m.group(1).replace(".", "_"))] = m.group(1)

os.makedirs(os.path.join(res, "values"), exist_ok=True)
with open(os.path.join(res, "values", "public.xml"), "w", encoding="utf-8") as out:
    out.write("<resources>\n")
    for key, name in sorted(defined.items()):
        if key in pinned:
            out.write(f'  <public type="{key[0]}" name="{name}" id="{pinned[key]}"/>\n')
    out.write("</resources>\n")
with open(os.path.join(res, "values", "ids.xml"), "w", encoding="utf-8") as out:
    out.write("<resources>\n")
    for kind, name in sorted(k for k in pinned if k[0] == "id"):
        out.write(f'  <item type="id" name="{name}"/>\n')
    out.write("</resources>\n")
